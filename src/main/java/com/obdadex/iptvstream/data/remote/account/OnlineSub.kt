/*
 * Describes one online subtitle entry with its id, language, name, frame rate, hi and trusted
 * flags, and download count.
 */
package com.obdadex.iptvstream.data.remote.account

data class OnlineSub(
    val id: Long = 0L, val lang: String = "", val name: String = "",
    val fps: Double = 0.0, val hi: Boolean = false,
    val downloads: Long = 0L, val trusted: Boolean = false,
)
