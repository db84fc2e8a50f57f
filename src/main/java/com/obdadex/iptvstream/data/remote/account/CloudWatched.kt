/*
 * One watched entry: absent fields default to empty strings, an at of zero and removed false.
 */
package com.obdadex.iptvstream.data.remote.account

data class CloudWatched(
    val key: String = "",
    val title: String = "",
    val seriesId: String = "",
    val epId: String = "",
    val at: Long = 0,
    val removed: Boolean = false,
)
