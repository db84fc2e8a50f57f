// Written from its callers (IptvRepositoryImpl.authenticate / validateXtreamLogin, the source
// list row): the "user_info" block of an Xtream login answer. auth is 1 for valid credentials;
// exp_date is Unix seconds as text; is_trial is "1" for a trial line.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class XtreamUserInfo(
    @SerializedName("auth") @JsonAdapter(LenientIntDeserializer::class) val auth: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("exp_date") val expDate: String?,
    @SerializedName("is_trial") val isTrial: String?,
)
