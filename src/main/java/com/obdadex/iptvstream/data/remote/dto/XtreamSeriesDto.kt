// Written from its callers (XtreamMapper, the series catalog loaders): one entry of an Xtream
// get_series answer. Panels name the release date "releaseDate" or "release_date".
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class XtreamSeriesDto(
    @SerializedName("series_id") @JsonAdapter(LenientIntDeserializer::class) val seriesId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName(value = "releaseDate", alternate = ["release_date"]) val releaseDate: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_ids") val categoryIds: JsonElement? = null,
)
