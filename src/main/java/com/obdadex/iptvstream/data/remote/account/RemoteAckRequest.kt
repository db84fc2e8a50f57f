package com.obdadex.iptvstream.data.remote.account

/** Ids of handled remote commands. */
data class RemoteAckRequest(
  val ids: List<String>,
)
