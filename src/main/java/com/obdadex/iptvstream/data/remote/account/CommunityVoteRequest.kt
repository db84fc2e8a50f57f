/*
 * Request body that pairs a tkey with an integer rating.
 */
package com.obdadex.iptvstream.data.remote.account

data class CommunityVoteRequest(val tkey: String, val rating: Int)
