/*
 * Response wrapping CloudWatched entries, defaulting to an empty list when none is given.
 */
package com.obdadex.iptvstream.data.remote.account

data class WatchedResponse(val watched: List<CloudWatched> = emptyList())
