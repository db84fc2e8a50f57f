/*
 * Holds one programme guide entry with a title, optional details and a Long start and stop time.
 */
package com.obdadex.iptvstream.data.local.entity

import java.util.UUID

data class EpgProgramEntity(
    val id: String = UUID.randomUUID().toString(),
    val playlistId: String = "",
    val channelId: String? = null,
    val tvgId: String? = null,
    val title: String,
    val desc: String? = null,
    val startTime: Long,
    val stopTime: Long,
    val category: String? = null
)
