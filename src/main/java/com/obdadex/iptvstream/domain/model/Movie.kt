package com.obdadex.iptvstream.domain.model

/** 播放列表中的电影。 */
data class Movie(
    val id: String,
    val playlistId: String,
    val name: String,
    val logo: String? = null,
    val groupTitle: String,
    val streamUrl: String,
    val containerExtension: String? = null,
    val rating: String? = null,
    val year: String? = null,
    val description: String? = null,
    val isFavorite: Boolean = false,
    val lastWatchedAt: Long? = null,
    val runtime: Int? = null,
    val imdbId: String? = null,
    val backdropUrl: String? = null,
    val originalTitle: String? = null
)
