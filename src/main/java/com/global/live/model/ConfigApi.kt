package com.global.live.model

/** The config file (GET gysdd/cfg.json): API domains and the Android update offer. */
class ConfigApi(
    val prodDomain: String? = null,
    val prodDomain2: String? = null,
    val androidVersion: String? = null,
    val androidDlUrl: String? = null,
    val androidIsupdate: Boolean = false,
    val androidForce: Boolean = false,
    val androidDesc: String? = null
)
