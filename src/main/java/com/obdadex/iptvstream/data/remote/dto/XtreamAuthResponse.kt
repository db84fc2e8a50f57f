// Written from its callers (XtreamCodesApi.authenticate and the login checks): the answer of
// player_api.php called with only username and password.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.SerializedName

data class XtreamAuthResponse(
    @SerializedName("user_info") val userInfo: XtreamUserInfo?,
)
