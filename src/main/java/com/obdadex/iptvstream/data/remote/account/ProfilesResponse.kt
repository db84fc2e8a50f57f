/*
 * Cloud profiles response whose list defaults to empty when not supplied.
 */
package com.obdadex.iptvstream.data.remote.account

data class ProfilesResponse(
  val profiles: List<CloudProfile> = emptyList(),
)
