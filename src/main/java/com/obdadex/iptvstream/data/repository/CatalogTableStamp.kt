/*
 * Summarises one table in two numbers; snapshots keep one of these per key in their stamp maps.
 */
package com.obdadex.iptvstream.data.repository

internal data class CatalogTableStamp(
    /** Number of rows in the table. */
    val count: Int,
    /** Highest rowid in the table. */
    val maxRowId: Long
)
