// Written from its caller (XtreamMapper.mapEpisodesToEntities): the "info" block of an Xtream
// episode (artwork, plot, duration text such as "00:45:00").
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

data class XtreamEpisodeInfoDto(
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("movie_image") val movieImage: String?,
    @SerializedName("still_path") val stillPath: String?,
    @SerializedName("cover_big") val coverBig: String?,
    @SerializedName("cover") val cover: String?,
)

/** Reads the info block only when it is a JSON object; [] or a string gives null. */
class XtreamEpisodeInfoDeserializer : JsonDeserializer<XtreamEpisodeInfoDto?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): XtreamEpisodeInfoDto? =
        if (json != null && json.isJsonObject) context.deserialize(json, XtreamEpisodeInfoDto::class.java) else null
}
