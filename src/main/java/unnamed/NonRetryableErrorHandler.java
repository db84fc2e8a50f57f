/*
 * Retry policy that refuses every failure; the handle goes only to the base.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

// Answers false for every throwable.
public final class NonRetryableErrorHandler extends JobImpl {
    public NonRetryableErrorHandler(Job result) {
        super(result);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }
}
