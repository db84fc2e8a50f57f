/*
 * Scrolls a timeline to the current time once. It returns early if a refresh is already marked or
 * there is nothing to show. Otherwise it waits up to 600 ms on a ScrollTask, maps the clock to a
 * pixel offset, clamps it, scrolls by the difference and sets isRefreshing, so later runs return
 * early.
 */
package unnamed

import androidx.compose.foundation.ScrollState

class ProgressUpdater(
    private val startTime: Long,
    private val density: DensityScope,
    private val tracker: ScrollState,
    private val isRefreshing: MutableState2<Boolean>,
    private val channelCount: RetryCounter,
    private val channels: MutableState2<List<Any?>>,
    private val windowStart: MutableState2<Long>,
    private val clock: PositionHolder
) {

    suspend fun run() {
        if (isRefreshing.value) return
        if (channelCount.count() <= 0) return
        if (channels.value.isEmpty()) return

        // Bounded wait (600 ms) before scrolling
        Timeouts.runWithTimeout(600L, ScrollTask(tracker, null, 5))

        val windowEnd = startTime
        // The window is half-open: windowStart is included and startTime is excluded. Outside the
        // window the target is 0.
        val nowInWindow = (clock.current()) in windowStart.value..<windowEnd

        val pos = if (nowInWindow) {
            val now = clock.current()
            val offset = now - windowStart.value
            // Share of a day (8.64E7 ms) elapsed, laid out over 2016 units
            var fraction = offset.toFloat() / 8.64E7f
            // Six hours in is 0.25 of a day, which gives 504 units to convert to pixels. Then 0.3
            // per count is subtracted.
            var totalPx = density.toPx(2016f * fraction)
            totalPx -= channelCount.count() * 0.3f
            totalPx
        } else 0f

        val clamped = MathUtil.clamp(pos.toInt(), 0, tracker.maxValue)

        // The scroll is by the difference, so a target of 300 with position 120 moves by 180.
        RatingFormatter.update(tracker, clamped - tracker.value)
        isRefreshing.value = true
    }
}
