/*
 * Logs a failed unfinished-work check, waits attempt × 30 s capped at MAX_DELAY_MS, then returns
 * true.
 */
package unnamed

class UnfinishedWorkCheckCoroutine {
    suspend fun run(throwable: Throwable, attempt: Long): Boolean {
        lk3.f().e(WorkConstants.TAG, "Cannot check for unfinished work", throwable)
        val delayMs = Math.min(attempt * 30000L, WorkConstants.ONE_HOUR_MS.toLong())
        a60.v(delayMs)
        return true
    }
}
