/*
 * Defines the Room row for a series that belongs to a playlist. The cascading foreign key means
 * deleting a playlist row also deletes all of its series rows.
 */
package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The composite index leads with playlistId, so SQLite can use it for filters on playlistId alone
 * or on playlistId together with groupTitle.
 */
@Entity(
    tableName = "series",
    foreignKeys = [
        ForeignKey(
            entity = PlaylistEntity::class,
            parentColumns = ["id"],
            childColumns = ["playlistId"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index(value = ["playlistId", "groupTitle"])],
)
/**
 * The id defaults to a random UUID string, so each constructed object gets a new key unless one is
 * passed in.
 */
data class SeriesEntity(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val playlistId: String,
    val name: String,
    val logo: String? = null,
    val groupTitle: String,
    val seriesId: Int = 0,
    val rating: String? = null,
    val year: String? = null,
    val overview: String? = null,
    val isFavorite: Boolean = false,
    val lastWatchedAt: Long? = null,
    val backdropUrl: String? = null,
    val titleKey: String = "",
    val groupTitles: String = "",
)
