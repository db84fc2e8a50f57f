/*
 * Written from its callers: the kinds of playlist source the app imports (an M3U address, an M3U
 * file picked on the device, an Xtream Codes login). Stored by name in PlaylistEntity.type.
 */
package com.obdadex.iptvstream.domain.model

enum class PlaylistType { M3U_URL, M3U_FILE, XTREAM }
