// Written from its callers (XtreamMapper, the category loaders): one entry of an Xtream
// get_live_categories / get_vod_categories / get_series_categories answer.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.SerializedName

data class XtreamCategoryDto(
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_name") val categoryName: String?,
)
