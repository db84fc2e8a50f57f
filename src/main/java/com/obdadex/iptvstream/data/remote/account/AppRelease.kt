package com.obdadex.iptvstream.data.remote.account

/** Per-platform entry of the update manifest. */
data class AppRelease(
    val versionName: String? = null,
    val versionCode: Int? = null,
    val url: String? = null,
    val storeUrl: String? = null,
    val webosUrl: String? = null,
    val mandatory: Boolean = false,
)
