/*
 * Describes one video-on-demand entry from an Xtream-style JSON listing, which Gson fills by the
 * snake_case keys named in @SerializedName. Every field is nullable, so a key the server leaves
 * out yields null.
 */
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement as ApiResponse

/**
 * num and streamId are read through LenientIntDeserializer rather than Gson's default int parsing.
 * rating, rating5Based, tmdbId and tmdb are typed Any?, so Gson keeps whatever JSON type arrives,
 * such as a number or a string.
 */
data class XtreamVodStreamDto(
    @SerializedName("num") @JsonAdapter(LenientIntDeserializer::class) val num: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("stream_type") val streamType: String?,
    @SerializedName("stream_id") @JsonAdapter(LenientIntDeserializer::class) val streamId: Int?,
    @SerializedName("stream_icon") val streamIcon: String?,
    @SerializedName("rating") val rating: Any?,
    @SerializedName("rating_5based") val rating5Based: Any? = null,
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_ids") val categoryIds: ApiResponse? = null,
    @SerializedName("year") val year: String?,
    @SerializedName("added") val added: String?,
    @SerializedName("tmdb_id") val tmdbId: Any? = null,
    @SerializedName("tmdb") val tmdb: Any? = null,
    @SerializedName("imdb_id") val imdbId: String? = null,
    @SerializedName("custom_sid") val customSid: String? = null
)
