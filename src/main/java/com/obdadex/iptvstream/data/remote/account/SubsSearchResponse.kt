/*
 * Search response with OnlineSub results and an optional error string, with subs defaulting to an
 * empty list.
 */
package com.obdadex.iptvstream.data.remote.account

data class SubsSearchResponse(
    val subs: List<OnlineSub> = emptyList(),
    val error: String? = null,
)
