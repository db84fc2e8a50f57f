/*
 * Two suspend steps share the notify flag. acquire increments the AtomicInteger in the consumer's
 * session tracker, copies the new count into the holder and emits the key through the writer. When
 * notify is set, it also posts a SuccessResult carrying the key's hash (0 for null), the count and
 * the key. release does nothing unless notify is set; otherwise it waits on the context clock and
 * requests one of two colour targets.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext

class RefCountedJob(
    val notify: Boolean,
) {
    suspend fun acquire(consumer: ChannelConsumer, counter: CounterHolder, key: Any?, writer: FileSyncWriter) {
        (consumer.session().tracker.counter as AtomicInteger).incrementAndGet().also { counter.value = it }
        writer.emit(key)
        if (notify) {
            consumer.events.post(SuccessResult(key?.hashCode() ?: 0, counter.value, key))
        }
    }

    suspend fun release(
        active: MutableState2<Boolean>,
        other: MutableState2<Boolean>,
        otherTarget: ColorScheme2,
        activeTarget: ColorScheme2,
    ) {
        if (!notify) return
        // When other is false, release goes on only while active is still true, and it clears
        // active before waiting.
        if (!other.value) {
            if (!active.value) return
            active.value = false
            ContextClock.of(coroutineContext).await(AeTask(6))
            // failures of the request are ignored
            try {
                ColorScheme2.request(activeTarget)
            } catch (e: Throwable) {
            }
        } else {
            // When other is true, active is left unchanged and the other target is requested
            // instead.
            ContextClock.of(coroutineContext).await(AeTask(5))
            try {
                ColorScheme2.request(otherTarget)
            } catch (e: Throwable) {
            }
        }
    }
}
