package com.obdadex.iptvstream.data.remote.ai

import unnamed.tr5

// ── Wire models ──────
data class AiRequest(
    val task: String,
    val message: String? = null,
    val history: List<AiChatMessage>? = null,
    val context: String? = null,
    val query: String? = null,
    val titles: List<String>? = null,
    val watched: List<String>? = null,
    val date: String? = null,
    val programs: List<AiEpgProgram>? = null,
    val text: String? = null,
    @tr5("target_lang") val targetLang: String? = null,
    val title: String? = null,
    val kind: String? = null,
    val year: String? = null,
    val style: String? = null,
    // Added from AiChatClient: the chat session id, the channel names for an EPG request and the
    // translation's target language as the client sends them.
    val sessionId: String? = null,
    val channels: List<String>? = null,
    val target: String? = null,
)
