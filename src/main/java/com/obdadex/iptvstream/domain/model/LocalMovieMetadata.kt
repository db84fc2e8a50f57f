package com.obdadex.iptvstream.domain.model

/** 本机电影元数据模型。 */
data class LocalMovieMetadata(
    val sourceId: String = "",
    val title: String = "",
    val normalizedTitle: String = "",
    val originalTitle: String = "",
    val releaseYear: Int? = null,
    val releaseDate: String = "",
    val overview: String = "",
    val runtime: Int? = null,
    val originalLanguage: String = "en",
    val imdbId: String? = null,
    val sourceRating: Double? = null,
    val sourceVoteCount: Long? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val homepage: String? = null,
    val budget: Long? = null,
    val revenue: Long? = null,
    val adult: Boolean = false
)
