// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator, not served): where a title and
// its text lie in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Only horizontal bounds, unlike the library's class.
 */
public class PositionData {
    public int mLeft, mRight, mContentLeft, mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
