/*
 * Remote command entry; payload is optional and createdAt defaults to zero.
 */
package com.obdadex.iptvstream.data.remote.account

import unnamed.JsonName

data class RemoteCommand(
  val id: String = "",
  val command: String = "",
  val payload: String? = null,
  @field:JsonName("created_at") val createdAt: Long = 0L,
)
