/*
 * Command addressed to a device by deviceId; only the payload is optional.
 */
package com.obdadex.iptvstream.data.remote.account

import unnamed.JsonName

data class RemoteSendRequest(
  @field:JsonName("device_id") val deviceId: String,
  val command: String,
  val payload: String? = null,
)
