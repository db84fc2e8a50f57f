package com.obdadex.iptvstream.data.remote.ai

/**
 * A programme entry sent in AiRequest programs; start and end stay unparsed strings.
 */
data class AiEpgProgram(
    val channel: String,
    val title: String,
    val start: String,
    val end: String,
)
