/*
 * Resumes the pending continuation t of owner, if any, with an au4 failure after two a60.v calls
 * totalling timeMillis.
 */
package unnamed

/**
 * Waits [timeMillis] and then fails the pending continuation of [owner] with an [au4].
 */
class DelayedEmitter(
    val timeMillis: Long,
    val owner: zb6
) {

    suspend operator fun invoke(scope: bt0) {
        a60.v(timeMillis - 8L)
        a60.v(8L)

        owner.t?.resumeWith(
            Result.failure(
                au4(timeMillis),
            ),
        )
    }
}
