/*
 * Holds a named list of CloudListItem values; items default to an empty list.
 */
package com.obdadex.iptvstream.data.remote.account

data class CloudList(
    val id: String = "",
    val name: String = "",
    val position: Int = 0,
    val items: List<CloudListItem> = emptyList(),
    val at: Long = 0L,
    val removed: Boolean = false,
)
