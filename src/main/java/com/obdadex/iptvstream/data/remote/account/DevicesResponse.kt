/*
 * Wraps a list of devices, which defaults to empty.
 */
package com.obdadex.iptvstream.data.remote.account

data class DevicesResponse(val devices: List<DeviceInfo> = emptyList())
