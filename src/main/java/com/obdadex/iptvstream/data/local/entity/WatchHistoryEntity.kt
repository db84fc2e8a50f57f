/*
 * Stores the playback state for one watched item, including its resume position and duration. Each
 * row is tied to a playlist, so deleting the playlist cascades and removes its history rows.
 */
package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The unique index allows only one row per profileId, contentId and contentType, so a second
 * insert of the same item for the same profile conflicts. The second index covers a profile's rows
 * ordered by timestamp.
 */
@Entity(
    tableName = "watch_history",
    foreignKeys = [
        ForeignKey(
            entity = PlaylistEntity::class,
            parentColumns = ["id"],
            childColumns = ["playlistId"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index(value = ["profileId", "contentId", "contentType"], unique = true),
        Index(value = ["profileId", "timestamp"]),
    ],
)
/**
 * The random UUID id does not stop duplicate items; only the unique index does that. The timestamp
 * defaults to construction time in epoch milliseconds.
 */
data class WatchHistoryEntity(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val profileId: String = "",
    val playlistId: String,
    val contentId: String,
    val contentType: String,
    val title: String,
    val logo: String? = null,
    val streamUrl: String,
    val timestamp: Long = System.currentTimeMillis(),
    /** Resume position in milliseconds. */
    val positionMs: Long = 0L,
    /** Total duration in milliseconds. */
    val durationMs: Long = 0L,
    val audioTrackKey: String? = null,
    val subtitleTrackKey: String? = null,
    val titleKey: String = "",
)
