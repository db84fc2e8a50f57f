/*
 * Written from its caller (ChatViewModel.sendMessage launches it in the view-model scope with the
 * trimmed text; kind 2 is the chat round trip): sends the message through AiChatClient.chat with
 * the last 12 non-blank, non-excluded turns as history (every role but "assistant" sent as
 * "user"), then appends the reply, with the catalogue entries it names (at most 10) as
 * suggestions, or an "__error__:STATUS" marker, clears the sending flag and publishes the
 * remaining quota of a success.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendMessageTask(
    val viewModel: ChatViewModel,
    val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val history = ArrayList<AiTurnDto>()
        vm.messages.filter { !it.excludeFromContext && it.text.isNotBlank() }
            .takeLast(12)
            .mapTo(history) { AiTurnDto(if (it.role == "assistant") "assistant" else "user", it.text) }
        when (val result = vm.chatClient.chat(vm.sessionId, history, text)) {
            is AiResult.Success -> {
                val reply = result.value as String
                vm.addMessage(UserMessage("assistant", reply, suggestionsFor(reply), 20))
                val state = vm.uiStateFlow.value as AssistantUiState
                vm.uiStateFlow.updateState(null, AssistantUiState(state.messages, false, result.remaining))
            }
            is AiResult.Error -> {
                vm.addMessage(UserMessage("assistant", "__error__:" + result.error.name, null, 28))
                val state = vm.uiStateFlow.value as AssistantUiState
                vm.uiStateFlow.updateState(null, AssistantUiState(state.messages, false, state.remaining))
            }
        }
    }

    /**
     * The catalogue entries (the view model's lookup map, keyed by lower-cased title) whose title
     * occurs in the lower-cased reply, at most 10; none while no catalogue has been loaded.
     */
    private fun suggestionsFor(reply: String): List<Any?>? {
        val index = viewModel.cache ?: return null
        // Titles are matched with Turkish casing rules, as the keys were made.
        val query = reply.lowercase(Locale.forLanguageTag("tr"))
        return index.entries.asSequence()
            .filter { (key, _) -> key is String && key.isNotEmpty() && query.contains(key) }
            .map { it.value }
            .distinct()
            .take(10)
            .toList()
    }
}
