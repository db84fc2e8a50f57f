/*
 * Push request body whose fields are all optional, each defaulting to null when omitted.
 */
package com.obdadex.iptvstream.data.remote.account

data class WatchedPushRequest(
    val entries: List<CloudWatched>? = null,
    val delete: String? = null,
    val clear: Boolean? = null,
    val profile: String? = null,
)
