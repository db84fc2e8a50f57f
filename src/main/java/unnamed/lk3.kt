/*
 * Thin holder under the obfuscated name lk3 (WorkManager's Logger): f() hands on to Logger.get();
 * the one-letter log members called on it hand on to Logger.debug / Logger.error.
 */
package unnamed

import androidx.work.Logger

object lk3 {
    /** Logger.get(). */
    @JvmStatic
    fun f(): Logger = Logger.get()
}

/** Logger.debug(tag, message). */
fun Logger.b(tag: String, message: String) = debug(tag, message)

/** Logger.error(tag, message, throwable). */
fun Logger.e(tag: String, message: String, throwable: Throwable) = error(tag, message, throwable)
