/*
 * Stores one installed Stremio add-on per Room row, keyed by an id the caller supplies.
 * catalogsJson holds raw text and defaults to an empty JSON array.
 */
package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * addedAt defaults to the current time at object construction, not at insertion.
 */
@Entity(tableName = "stremio_addons")
data class StremioAddonEntity(
    @PrimaryKey val id: String,
    val baseUrl: String,
    val manifestUrl: String,
    val name: String,
    val version: String = "",
    val description: String = "",
    val logo: String? = null,
    val types: String = "",
    val catalogsJson: String = "[]",
    val addedAt: Long = System.currentTimeMillis(),
)
