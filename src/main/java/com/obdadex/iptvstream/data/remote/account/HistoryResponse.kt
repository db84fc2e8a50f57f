/*
 * Holds the cloud history entries, with an empty list as the constructor default.
 */
package com.obdadex.iptvstream.data.remote.account

data class HistoryResponse(val history: List<CloudHistoryEntry> = emptyList())
