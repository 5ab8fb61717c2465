// Stand-in for XBanner (com.stx.xhb.androidx, not served): pages through the banner items, each shown in an
// ImageView that the caller's image loader fills; a tap on an item reports it with its position.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public class XBanner extends FrameLayout {
    private XBannerAdapter adapter;
    private OnItemClickListener listener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pages are made on the pager's first layout, so a loader set right after this fills them all. */
    public void setBannerData(final List<? extends BaseBannerInfo> models) {
        removeAllViews();
        ViewPager viewPager = new ViewPager(getContext());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The pager here never turns pages by itself; XBanner auto-plays its items on a timer by
        // default.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(XBanner.this, models.get(position), v, position);
                });
                container.addView(view);
                if (adapter != null) adapter.loadBanner(XBanner.this, models.get(position), view, position);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
