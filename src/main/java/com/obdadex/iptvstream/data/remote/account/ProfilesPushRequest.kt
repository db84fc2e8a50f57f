package com.obdadex.iptvstream.data.remote.account

/** Profiles to upsert ([profiles]) and profile ids to delete ([delete]). */
data class ProfilesPushRequest(
  val profiles: List<CloudProfile>? = null,
  val delete: List<String>? = null,
)
