/*
 * A home banner for XBanner: getXBannerUrl gives h5_img, the title is always null, and h5_link
 * defaults to "".
 */
package com.global.live.model.home

import com.stx.xhb.androidx.entity.BaseBannerInfo

class HomeBannerBean(val h5_img: String? = null, val h5_link: String = "") : BaseBannerInfo {
    override fun getXBannerUrl() = h5_img

    override fun getXBannerTitle(): String? = null
}
