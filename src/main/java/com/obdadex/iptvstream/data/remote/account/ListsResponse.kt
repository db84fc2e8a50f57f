/*
 * Holds the account's cloud lists, which default to an empty list when none is given.
 */
package com.obdadex.iptvstream.data.remote.account

data class ListsResponse(val lists: List<CloudList> = emptyList())
