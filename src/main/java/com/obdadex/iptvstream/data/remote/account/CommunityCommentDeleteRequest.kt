/*
 * Request body that carries only the id of the comment to delete.
 */
package com.obdadex.iptvstream.data.remote.account

data class CommunityCommentDeleteRequest(val id: Long)
