package com.obdadex.iptvstream.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for caching enriched metadata from external APIs (TMDB/IMDb).
 *
 * A single table keyed by [contentId], with a [mediaType]
 * discriminator so all content types share one cache table.
 */
@Entity(tableName = "content_metadata")
data class ContentMetadataEntity(
    @PrimaryKey
    val contentId: String,
    val mediaType: String = "MOVIE", // discriminator for querying

    // Match info
    val title: String = "",
    val normalizedTitle: String = "",
    val originalTitle: String = "",
    val releaseYear: String = "",
    val releaseDate: String = "",

    // Core info
    val overview: String = "",
    val genres: String = "",
    val runtime: String = "",

    // IDs for cross-referencing
    val tmdbId: Int = 0,
    val imdbId: String? = null,

    // Ratings
    val tmdbRating: Float = 0f,
    val tmdbVoteCount: Int = 0,
    val imdbRating: String? = null,
    val imdbVoteCount: String? = null,

    // Media
    val posterPath: String = "",
    val backdropPath: String = "",

    // Credits
    val cast: String = "",
    val castJson: String = "",
    val director: String = "",
    val directorPhoto: String = "",
    val writers: String = "",

    // Extended info
    val tagline: String = "",
    val originalLanguage: String = "en",
    val popularity: Double = 0.0,
    val keywords: String = "",
    val budget: Long = 0,
    val revenue: Long = 0,
    val certification: String = "",

    // Cache metadata
    val cachedAt: Long = System.currentTimeMillis()
)
