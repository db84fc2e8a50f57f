/*
 * Joins for AiChatClient: CloudWatchedApi is the app's CloudAccountManager (the session whose
 * accessToken authorizes AI calls); AiTurnDto is the chat turn sent in AiRequest.history,
 * com.obdadex.iptvstream.data.remote.ai.AiChatMessage.
 */
package unnamed

typealias CloudWatchedApi = CloudAccountManager

typealias AiTurnDto = com.obdadex.iptvstream.data.remote.ai.AiChatMessage
