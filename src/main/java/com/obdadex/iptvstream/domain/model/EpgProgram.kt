/*
 * One programme-guide entry with start and stop times, linked to a channel by its id or tvgId.
 */
package com.obdadex.iptvstream.domain.model

data class EpgProgram(
    val id: String,
    val channelId: String? = null,
    val tvgId: String? = null,
    val title: String,
    val desc: String? = null,
    val startTime: Long,
    val stopTime: Long,
    val category: String? = null
)
