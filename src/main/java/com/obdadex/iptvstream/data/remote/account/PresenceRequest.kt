/*
 * Playback-state request body; all fields default, so an empty instance reports not playing.
 */
package com.obdadex.iptvstream.data.remote.account

import unnamed.JsonName

data class PresenceRequest(
  @field:JsonName("device_id") val deviceId: String? = null,
  val playing: Boolean = false,
  val title: String? = null,
  val kind: String? = null,
  val profile: String? = null,
)
