// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, not served): a rounded line
// under the current title (as wide as the title, its text, or lineWidth, by mode) that slides to the next title
// while the pager scrolls, its ends eased by the start and end interpolators.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors;
    private List<PositionData> positions;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        // Positions past the last title reuse the last one here; MagicIndicator extrapolates an
        // imaginary title beyond the ends instead.
        PositionData current = positions.get(Math.min(positions.size() - 1, position));
        PositionData next = positions.get(Math.min(positions.size() - 1, position + 1));
        // Only the current page's colour is used, with no blend toward the next as
        // MagicIndicator's line does; an empty colour list throws here, where the library skips
        // it.
        if (colors != null) paint.setColor(colors.get(position % colors.size()));
        float left = left(current), right = right(current), nextLeft = left(next), nextRight = right(next);
        lineRect.left = left + (nextLeft - left) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = right + (nextRight - right) * endInterpolator.getInterpolation(positionOffset);
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    private float left(PositionData data) {
        if (mode == MODE_MATCH_EDGE) return data.mLeft;
        if (mode == MODE_WRAP_CONTENT) return data.mContentLeft;
        return data.horizontalCenter() - lineWidth / 2;
    }

    private float right(PositionData data) {
        if (mode == MODE_MATCH_EDGE) return data.mRight;
        if (mode == MODE_WRAP_CONTENT) return data.mContentRight;
        return data.horizontalCenter() + lineWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }
}
