/*
 * Drives one scroll-into-view pass and keeps the controller's flags and request queue consistent
 * however the pass ends.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs one scroll-into-view pass on [controller]; pending requests are resumed on success
 * and cancelled with the cancellation cause (if any) once the pass ends.
 */
suspend fun CoroutineScope.runScrollIntoView(
    controller: ScrollIntoViewController,
    animation: ScrollAnimation,
    spec: IntoViewSpec,
    timestamp: Long,
) {
    val requests = controller.requestQueue
    // The calling coroutine's job is handed to animateIntoView.
    val job = this.coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        controller.isAnimationRunning = true
        controller.scroller.scroll(ScrollPriority.Default) {
            animateIntoView(animation, controller, spec, timestamp, job)
        }
        requests.resumeAll()
    } catch (e: CancellationException) {
        // The cause is recorded so that the finally block can cancel pending requests with it;
        // after normal completion or a non-cancellation error, cancelAll receives null.
        cancellation = e
        throw e
    } finally {
        // The finally block clears both flags on every exit path.
        controller.isAnimationRunning = false
        requests.cancelAll(cancellation)
        controller.isTracking = false
    }
}
