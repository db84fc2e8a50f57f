package com.obdadex.iptvstream.data.remote.ai

/**
 * Holds a list of AiPick entries, empty by default rather than null.
 */
data class AiPicks(val picks: List<AiPick> = emptyList())
