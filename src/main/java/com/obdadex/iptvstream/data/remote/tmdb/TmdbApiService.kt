/*
 * Written from its callers (IptvRepositoryImpl, MetadataFetcher, RatingEnricher, SeasonLocalizer,
 * the cast/person lookup, the global search): the TMDB v3 Retrofit interface. The base URL is
 * either the metadata gateway's "/3/" or https://api.themoviedb.org/3/, so paths are relative.
 * Through the gateway no Authorization header is sent (a null header is left out); direct calls
 * pass "Bearer <token>". A null language is left out, and TMDB answers in English.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbApiService {

    @GET("search/movie")
    suspend fun searchMovie(
        @Header("Authorization") authorization: String?,
        @Query("query") query: String,
        @Query("language") language: String? = null,
    ): TmdbSearchResponse

    @GET("search/tv")
    suspend fun searchTv(
        @Header("Authorization") authorization: String?,
        @Query("query") query: String,
        @Query("language") language: String? = null,
    ): TmdbSearchResponse

    /** Movies, TV shows and people in one list (the global search). */
    @GET("search/multi")
    suspend fun searchMulti(
        @Query("query") query: String,
        @Query("include_adult") includeAdult: Boolean = false,
    ): TmdbSearchResponse

    @GET("search/person")
    suspend fun searchPerson(
        @Header("Authorization") authorization: String?,
        @Query("query") query: String,
    ): TmdbPersonSearchDto

    /** A person's movie and TV credits, as cast and as crew. */
    @GET("person/{person_id}/combined_credits")
    suspend fun getPersonCombinedCredits(
        @Path("person_id") personId: Int,
        @Header("Authorization") authorization: String?,
    ): TmdbPersonCreditsDto

    /** Looks a title up by its IMDb id ("tt..."). */
    @GET("find/{external_id}")
    suspend fun findByImdb(
        @Path("external_id") imdbId: String,
        @Header("Authorization") authorization: String?,
        @Query("external_source") externalSource: String = "imdb_id",
    ): TmdbFindResponse

    /** Movie detail with credits, release dates (certifications) and external ids appended. */
    @GET("movie/{movie_id}")
    suspend fun getMovieDetail(
        @Path("movie_id") movieId: Int,
        @Header("Authorization") authorization: String?,
        @Query("language") language: String? = null,
        @Query("append_to_response") appendToResponse: String = "credits,release_dates,external_ids",
    ): TmdbDetailDto

    /** TV detail with credits, content ratings and external ids appended. */
    @GET("tv/{series_id}")
    suspend fun getTvDetail(
        @Path("series_id") seriesId: Int,
        @Header("Authorization") authorization: String?,
        @Query("language") language: String? = null,
        @Query("append_to_response") appendToResponse: String = "credits,content_ratings,external_ids",
    ): TmdbDetailDto

    /** One season's episodes (titles, overviews, stills) in the given language. */
    @GET("tv/{series_id}/season/{season_number}")
    suspend fun getTvSeason(
        @Path("series_id") seriesId: Int,
        @Path("season_number") seasonNumber: Int,
        @Header("Authorization") authorization: String?,
        @Query("language") language: String? = null,
    ): TmdbSeasonDto
}
