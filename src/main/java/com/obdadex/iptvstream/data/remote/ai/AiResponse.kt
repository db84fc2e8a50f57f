package com.obdadex.iptvstream.data.remote.ai

/**
 * Every field defaults to null, or false for cached, so any subset may be absent.
 */
data class AiResponse(
    val reply: String? = null,
    val url: String? = null,
    val cached: Boolean = false,
    val remaining: Int? = null,
    val error: String? = null,
    val limit: Int? = null,
)
