/*
 * Sends config to the owner's processor in one of three forms chosen by mode, and does nothing
 * when the owner has no processor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelFlowLambda(
    val owner: StreamOwner,
    val config: ResultCallback,
    continuation: Continuation<Unit>?,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val processor = owner.processor
        if (processor != null) {
            // Modes 0 and 1 both wrap config in a ProcessorInput, mode 2 passes it bare, and any
            // other value wraps it in a ReleasedInput.
            when (mode.toInt()) {
                0 -> processor.process(ProcessorInput(config))
                1 -> processor.process(ProcessorInput(config))
                2 -> processor.process(config)
                else -> processor.process(ReleasedInput(config))
            }
        }
    }
}
