/*
 * Response holding CloudSource entries, with the list defaulting to empty when none is given.
 */
package com.obdadex.iptvstream.data.remote.account

data class SourcesResponse(val sources: List<CloudSource> = emptyList())
