/*
 * Request body that pairs a tkey with the comment text to post.
 */
package com.obdadex.iptvstream.data.remote.account

data class CommunityCommentRequest(val tkey: String, val body: String)
