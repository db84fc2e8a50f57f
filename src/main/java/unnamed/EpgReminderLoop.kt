/*
 * Keeps reminders tidy: runOnce removes expired reminders once, while runPeriodic repeats a task
 * until its coroutine is cancelled.
 */
package unnamed

import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.delay

class EpgReminderLoop(val application: ObdadexIptvApplication) {

    // Failures, including an uninitialized scheduler, are ignored.
    suspend fun runOnce() {
        try {
            application.epgReminderScheduler.removeExpired()
        } catch (_: Throwable) {}
    }

    // Runs every minute; a failing run does not stop the loop.
    suspend fun runPeriodic() {
        while (true) {
            // Sleeping before the task means the first run comes sixty seconds after start.
            delay(60000L)
            try { MathUtil.runTask(application, "periodic") } catch (_: Throwable) {}
        }
    }
}
