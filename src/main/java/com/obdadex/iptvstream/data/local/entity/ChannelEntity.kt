/*
 * Room row for one playlist channel in table channels, tied to its playlist by playlistId and
 * holding display data, stream address, guide identifiers, user state and archive limits.
 */
package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Indexes on groupTitle, playlistId and channelNumber let queries filter or sort on those columns
 * without scanning the whole table.
 */
@Entity(
    tableName = "channels",
    indices = [Index("groupTitle"), Index("playlistId"), Index("channelNumber")]
)
/**
 * id defaults to a fresh random UUID, so a row built without an explicit id gets a new key and
 * never replaces an existing row.
 */
data class ChannelEntity(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val playlistId: String,
    val name: String,
    val logo: String? = null,
    val groupTitle: String,
    val streamUrl: String,
    val tvgId: String? = null,
    val tvgName: String? = null,
    val channelNumber: Int = 0,
    val customOrder: Int? = null,
    val isFavorite: Boolean = false,
    val lastWatchedAt: Long? = null,
    /** Все категории канала; по умолчанию пусто. */
    val groupTitles: String = "",
    /** Тип catch-up или null, если канал не поддерживает архив. */
    val catchupType: String? = null,
    /** Кол-во дней в архиве. */
    val archiveDays: Int = 0,
    /** Лимит архива в часах. */
    val archiveHours: Int = 0,
    /** Момент (ms), с которого доступен архив. */
    val catchupFromMs: Long = 0,
)
