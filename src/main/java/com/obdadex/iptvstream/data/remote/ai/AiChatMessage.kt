/*
 * One chat turn, a role and its text, sent in AiRequest history.
 */
package com.obdadex.iptvstream.data.remote.ai

data class AiChatMessage(val role: String, val text: String)
