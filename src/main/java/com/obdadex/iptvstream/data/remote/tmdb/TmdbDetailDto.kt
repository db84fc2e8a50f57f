/*
 * Describes a single movie or TV record, with optional nested credits, ratings, genres and
 * external IDs.
 */
package com.obdadex.iptvstream.data.remote.tmdb

/**
 * Only id lacks a default. Movie and TV forms of title, original title and date are both nullable,
 * so either kind of record fits this one class. The IMDb id has two homes: directly in imdb_id or
 * under external_ids.
 */
data class TmdbDetailDto(
    val id: Int = 0,
    val title: String? = null,
    val name: String? = null,
    val original_title: String? = null,
    val original_name: String? = null,
    val overview: String? = null,
    val poster_path: String? = null,
    val backdrop_path: String? = null,
    val release_date: String? = null,
    val first_air_date: String? = null,
    val vote_average: Float = 0f,
    val vote_count: Int = 0,
    val imdb_id: String? = null,
    val external_ids: TmdbExternalIdsDto? = null,
    val credits: TmdbCreditsDto? = null,
    val release_dates: TmdbReleaseDatesDto? = null,
    val content_ratings: TmdbContentRatingsDto? = null,
    val genres: List<TmdbGenreDto> = emptyList(),
    val runtime: Int? = null,
    val created_by: List<TmdbCrewDto> = emptyList()
)
