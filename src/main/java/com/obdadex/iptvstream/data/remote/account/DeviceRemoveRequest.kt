/*
 * Request body that carries the single id of a device.
 */
package com.obdadex.iptvstream.data.remote.account

data class DeviceRemoveRequest(val id: String)
