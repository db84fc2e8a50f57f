/*
 * Written from its callers: the Room row for one episode marked watched (or, with removed set,
 * unmarked) by a profile, in table watched_marks. key is the episode key ("ep:<id>",
 * "wep:<series>:s<season>e<episode>"); at is the change time in epoch ms, which decides cloud sync.
 */
package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity

/** One row per profile and key: the callers look a mark up by profileId and key. */
@Entity(tableName = "watched_marks", primaryKeys = ["profileId", "key"])
data class WatchedMarkEntity(
    val key: String,
    val profileId: String,
    val title: String = "",
    val seriesId: String = "",
    val epId: String = "",
    val at: Long = System.currentTimeMillis(),
    val removed: Boolean = false,
    val playlistId: String = "",
)
