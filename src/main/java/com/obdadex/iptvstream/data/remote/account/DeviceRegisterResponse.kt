/*
 * Reply to a device registration: the JSON key device_id fills deviceId, and error may also be
 * present. Both fields may be null.
 */
package com.obdadex.iptvstream.data.remote.account

import com.google.gson.annotations.SerializedName

data class DeviceRegisterResponse(
    @SerializedName("device_id") val deviceId: String? = null,
    val error: String? = null
)
