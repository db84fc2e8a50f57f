/*
 * Written from its callers (PlaylistStore's guide state and FlowAwaiter.epgGridScreen, the guide screen over the
 * first commit's ChannelListLambda): the guide's time window. Guesses, no file fixes them: the window opens an hour
 * before the current hour and spans eight hours; the ruler and the rows draw PX_PER_MINUTE wide per minute.
 */
package unnamed

object EpgGuide {
    const val HOUR_MILLIS = 3_600_000L
    const val WINDOW_MILLIS = 8 * HOUR_MILLIS
    const val PX_PER_MINUTE = 4f

    /** The window's start for the moment [now]: the start of the hour before. */
    @JvmStatic fun startFor(now: Long): Long = now - now % HOUR_MILLIS - HOUR_MILLIS

    /** The horizontal offset in dp of [time] in the window starting at [start]. */
    @JvmStatic fun offset(start: Long, time: Long): Float = (time - start) / 60_000f * PX_PER_MINUTE
}
