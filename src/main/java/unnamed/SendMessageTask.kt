/*
 * The launch block ChatViewModel.sendMessage starts in the view-model scope with the trimmed text
 * (kind 2 is the chat round trip): hands on to the first commit's SuspendTaskRunner.runChat, which
 * builds the catalogue context, sends the last 12 non-blank, non-excluded turns as history (every
 * role but "assistant" sent as "user"), then appends the reply with the catalogue entries it names
 * (at most 10) as suggestions, or an "__error__:STATUS" marker, clears the sending flag and
 * publishes the remaining quota of a success.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendMessageTask(
    val viewModel: ChatViewModel,
    val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTaskRunner(kind.toInt(), viewModel, text).run()
    }
}
