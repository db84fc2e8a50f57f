/*
 * Holds the fields t, k and p with a Long timestamp at, all defaulting to empty or zero.
 */
package com.obdadex.iptvstream.data.remote.account

data class NowPlaying(
    val t: String = "", val k: String = "", val p: String = "",
    val at: Long = 0L,
)
