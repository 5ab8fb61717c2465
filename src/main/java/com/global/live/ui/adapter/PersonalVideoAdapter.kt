/*
 * Binds each video item to a row showing its like count and a cover image. When the item has a
 * cover picture URL, that picture is loaded center-cropped with rounded corners, with a default
 * topic picture shown while loading and on failure. Otherwise Glide decodes a bitmap from the
 * video URL itself and hands it to a custom target tied to the same ImageView.
 */
package com.global.live.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.video.VideoBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PersonalVideoAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_layout) {


    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        // The count is turned into a String so it is shown as text and not passed to the Int
        // overload of setText, which expects a string resource id.
        holder.setText(R.id.tv_viewers,item.likes.toString())
        val imgVideoCover = holder.getView<ImageView>(R.id.img_video_cover)
        // TextUtils.isEmpty treats null and an empty string alike, so both fall through to the
        // video-frame branch.
        if (!TextUtils.isEmpty(item.video_default_pic)) {
            //使用Transformation来进行当前图片的圆角处理
            val roundedCorners = RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL)
//设置圆角显示，在此之前还需要将图片居中，这样圆角才会有效果。
            val options: MultiTransformation<Bitmap> =
                MultiTransformation<Bitmap>(CenterCrop(), roundedCorners)
// 通过RequestOption扩展功能，RequestOption:图片加载各种参数的配置
            Glide.with(context).load(item.video_default_pic)
               .apply(RequestOptions.bitmapTransform(options))
               .placeholder(R.drawable.topic_default_pic)
               .error(R.drawable.topic_default_pic)
               .into(imgVideoCover)

        }
        else  {
            // Tied to imgVideoCover, so a later load for a reused row cancels this one. The fixed
            // 300x600 size sets the decode size, not the size of imgVideoCover.
            val target: CustomViewTarget<ImageView, Bitmap> = object : CustomViewTarget<ImageView, Bitmap>(imgVideoCover) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imgVideoCover.setImageBitmap(resource)
                }

                // A failed load leaves the view as it is, because this branch sets no error image.
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                // A cancelled or replaced load takes its bitmap off the row.
                override fun onResourceCleared(placeholder: Drawable?) {
                    imgVideoCover.setImageDrawable(placeholder)
                }
            }
            // No placeholder is set on this request, so the drawable handed to onResourceCleared
            // is null and clearing blanks the view.
            Glide.with(context)
                .asBitmap()
                .load(item.video)
                .override(300, 600)
                .into(target)
        }
    }

}
