/*
 * Room row in table channel_lists for a named, ordered channel list belonging to a profile.
 */
package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channel_lists")
data class ChannelListEntity(
    @PrimaryKey val id: String,
    val name: String,
    val position: Int = 0,
    /** Профиль-владелец; по умолчанию пустая строка. */
    val profileId: String = "",
    /** Время (ms). */
    val at: Long = 0L,
)
