package com.obdadex.iptvstream.data.remote.account

/** One community comment, as the server returns it. */
data class CommunityComment(
    val id: Long = 0,
    val name: String = "",
    val body: String = "",
    val at: Long = 0,
    val rating: Int = 0,
    val own: Boolean = false,
)
