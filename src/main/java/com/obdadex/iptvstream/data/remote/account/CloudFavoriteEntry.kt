/*
 * Describes one cloud favorite; every field has a default, so it can be built with no arguments.
 */
package com.obdadex.iptvstream.data.remote.account

data class CloudFavoriteEntry(
    val k: String = "",
    val kind: String = "",
    val title: String = "",
    val logo: String = "",
    val at: Long = 0L,
    val removed: Boolean = false,
    val id: String? = null,
    val url: String? = null,
    val ext: String? = null,
)
