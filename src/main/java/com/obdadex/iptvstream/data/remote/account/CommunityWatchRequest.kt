/*
 * Request body that sends a tkey together with an integer secs value.
 */
package com.obdadex.iptvstream.data.remote.account

data class CommunityWatchRequest(val tkey: String, val secs: Int)
