/*
 * One CloudList entry; its strings default to empty and its position to zero.
 */
package com.obdadex.iptvstream.data.remote.account

data class CloudListItem(
    val url: String = "",
    val name: String = "",
    val logo: String = "",
    val epgId: String = "",
    val position: Int = 0,
)
