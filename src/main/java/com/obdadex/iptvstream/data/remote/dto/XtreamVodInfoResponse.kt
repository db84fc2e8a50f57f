// Written from its caller (fetchVodMetadata): the answer of Xtream get_vod_info. rating and
// tmdb_id arrive as numbers or text and backdrop_path as a list or a string, so they stay untyped;
// panels name the release date "releasedate" (or "releaseDate") and sometimes "release_date".
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class XtreamVodInfoResponse(
    @SerializedName("info") val info: XtreamVodInfo?,
)

data class XtreamVodInfo(
    @SerializedName("name") val name: String?,
    @SerializedName("o_name") val originalName: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("cover_big") val coverBig: String?,
    @SerializedName("movie_image") val movieImage: String?,
    @SerializedName("backdrop_path") val backdropPath: Any?,
    @SerializedName("rating") val rating: Any?,
    @SerializedName(value = "releasedate", alternate = ["releaseDate"]) val releaseDate: String?,
    @SerializedName("release_date") val releaseDateAlt: String?,
    @SerializedName("duration_secs") @JsonAdapter(LenientIntDeserializer::class) val durationSecs: Int?,
    @SerializedName("imdb_id") val imdbId: String?,
    @SerializedName("tmdb_id") val tmdbId: Any?,
    @SerializedName("director") val director: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("cast") val cast: String?,
)
