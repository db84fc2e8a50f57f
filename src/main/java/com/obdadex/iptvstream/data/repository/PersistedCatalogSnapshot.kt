/*
 * Bundles a stored catalog's state: per-key movie and series table stamps, a fingerprint, kept
 * rowids, group memberships and extra series. Every field has a default, so an instance can be
 * built with no arguments.
 */
package com.obdadex.iptvstream.data.repository

import com.obdadex.iptvstream.domain.model.Series

internal data class PersistedCatalogSnapshot(
    val formatVersion: Int = 1,
    /** Identity of the source that this snapshot was built from. */
    val sourceKey: String = "",
    val movieStamps: Map<String, CatalogTableStamp> = emptyMap(),
    val seriesStamps: Map<String, CatalogTableStamp> = emptyMap(),
    val fingerprint: Long = 0,
    val survivorRowIds: List<Long> = emptyList(),
    val itemGroups: Map<String, Set<String>> = emptyMap(),
    val extraSeries: List<Series> = emptyList()
)
