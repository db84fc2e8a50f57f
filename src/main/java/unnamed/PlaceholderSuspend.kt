/*
 * A no-argument suspend function object whose every caller receives the exception.
 */
package unnamed

/**
 * Always fails with a NullPointerException when invoked.
 */
class PlaceholderSuspend : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
