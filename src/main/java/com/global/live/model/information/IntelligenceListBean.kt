/*
 * One page of intelligence matches; page_size defaults to 0, list to null.
 */
package com.global.live.model.information

class IntelligenceListBean(val list: List<IntelligenceBean>? = null, val page_size: Int = 0)
