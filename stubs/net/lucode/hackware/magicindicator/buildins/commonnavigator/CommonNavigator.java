// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, not served): a row of the
// adapter's titles (sharing the width in adjust mode, else scrolling so the current one sits at scrollPivotX)
// with the adapter's indicator drawn over it; both follow the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private float scrollPivotX = 0.5f;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        FrameLayout frame = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        frame.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            // Every title gets weight 1 here; MagicIndicator asks the adapter for each title's
            // weight.
            titleContainer.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        frame.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        scrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(currentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = title.getLeft();
            data.mRight = title.getRight();
            int textWidth = data.width();
            // A TextView's content edges come from its measured text here; MagicIndicator takes
            // them from an IMeasurablePagerTitleView and otherwise uses the view's own edges.
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                textWidth = (int) text.getPaint().measureText(text.getText().toString());
            }
            data.mContentLeft = data.horizontalCenter() - textWidth / 2;
            data.mContentRight = data.mContentLeft + textWidth;
            positions.add(data);
        }
        indicator.onPositionDataProvide(positions);
        onPageScrolled(currentIndex, 0f, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            // Titles are always told the scroll runs left to right; MagicIndicator works out the
            // direction from the offsets.
            if (i == position) title.onLeave(i, count, positionOffset, true);
            else if (i == position + 1) title.onEnter(i, count, positionOffset, true);
            else title.onLeave(i, count, 1f, true);
        }
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (!adjustMode && position < positions.size()) {
            PositionData current = positions.get(position);
            PositionData next = positions.get(Math.min(positions.size() - 1, position + 1));
            float from = current.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            float to = next.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            scrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
    }
}
