/*
 * Holds a community rating summary: average, vote count, my value and comments, all defaulting to
 * zero or empty.
 */
package com.obdadex.iptvstream.data.remote.account

data class CommunityResponse(
    val avg: Double = 0.0,
    val votes: Int = 0,
    val my: Int = 0,
    val comments: List<CommunityComment> = emptyList()
)
