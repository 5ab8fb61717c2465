/*
 * Binds each picture URL string to a grid cell. The picture is loaded through Glide,
 * center-cropped and then given rounded corners, with a default topic picture shown while loading
 * and on failure.
 */
package com.global.live.ui.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class TopicPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic_pic_layout) {

    /**
     * The corner radius of 12 and margin of 0 used below are in pixels.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
       val img =  holder.getView<ImageView>(R.id.img_topic_pc)
        val layoutParams = img.layoutParams
        img.layoutParams = layoutParams
        //使用Transformation来进行当前图片的圆角处理
        val roundedCorners = RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL)
//设置圆角显示，在此之前还需要将图片居中，这样圆角才会有效果。
        val options: MultiTransformation<Bitmap> =
            MultiTransformation<Bitmap>(CenterCrop(), roundedCorners)
// 通过RequestOption扩展功能，RequestOption:图片加载各种参数的配置
        Glide.with(context).load(item)
            .apply(RequestOptions.bitmapTransform(options))
             .placeholder(R.drawable.topic_default_pic)
             .error(R.drawable.topic_default_pic)
            .into(img)



    }

}
