/*
 * Request body with a device name and kind, plus an optional id.
 */
package com.obdadex.iptvstream.data.remote.account

data class DeviceRegisterRequest(
    val name: String,
    val kind: String,
    val id: String? = null
)
