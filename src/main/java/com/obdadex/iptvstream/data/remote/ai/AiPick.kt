package com.obdadex.iptvstream.data.remote.ai

/**
 * One suggested title with its reason; both default to empty strings, never null.
 */
data class AiPick(val title: String = "", val why: String = "")
