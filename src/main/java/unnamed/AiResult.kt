/*
 * Written from its callers (AiChatClient, SuspendTaskRunner, FavoriteEpgLoad, MovieDetailContent,
 * ContentScreen): the outcome of an AI request. Success carries the server's remaining daily quota
 * and the value (the AiResponse from send, the reply text from chat/fetchEpg/translate); Error
 * carries the AiStatus that send mapped the failure to.
 */
package unnamed

sealed class AiResult {
    data class Success(val remaining: Int?, val value: Any) : AiResult()

    data class Error(val error: AiStatus) : AiResult()
}

/** Why an AI request gave no result; the screens show a text per status. */
enum class AiStatus {
    UNAVAILABLE,
    NOT_SIGNED_IN,
    PREMIUM_REQUIRED,
    RATE_LIMITED,
    QUOTA_EXCEEDED;

    companion object {
        /** The chat state copy SuspendTaskRunner.runChat publishes: AssistantUiState's copy with a defaults mask. */
        fun copyChat(state: AssistantUiState, messages: List<*>?, sending: Boolean, remaining: Int?, mask: Int): AssistantUiState =
            AssistantUiState.`copy$default`(state, messages, sending, remaining, mask)
    }
}
