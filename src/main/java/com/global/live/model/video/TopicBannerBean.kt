/*
 * A topic banner for XBanner: getXBannerUrl gives img, the title is always null, and link defaults
 * to "".
 */
package com.global.live.model.video

import com.stx.xhb.androidx.entity.BaseBannerInfo

class TopicBannerBean(val img: String? = null, val link: String = "") : BaseBannerInfo {
    override fun getXBannerUrl() = img

    override fun getXBannerTitle(): String? = null
}
