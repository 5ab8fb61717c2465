// Stand-in for XBanner's BaseBannerInfo (com.stx.xhb.androidx, not served): an item a banner shows.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
