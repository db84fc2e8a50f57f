/*
 * Room row in table channel_list_items for one entry of a channel list, linked by listId.
 */
package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key of listId and url allows each stream address only once per list.
 */
@Entity(
    tableName = "channel_list_items",
    primaryKeys = ["listId", "url"],
    indices = [Index("listId")],
)
data class ChannelListItemEntity(
    val listId: String,
    val url: String,
    val name: String,
    /** Логотип канала; по умолчанию пусто. */
    val logo: String = "",
    /** EPG-идентификатор канала. */
    val epgId: String = "",
    val position: Int = 0,
)
