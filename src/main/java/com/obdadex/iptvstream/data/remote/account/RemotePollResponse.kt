/*
 * Poll result: commands default to empty, error stays null unless supplied.
 */
package com.obdadex.iptvstream.data.remote.account

data class RemotePollResponse(
  val commands: List<RemoteCommand> = emptyList(),
  val error: String? = null,
)
