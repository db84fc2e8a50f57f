/*
 * Retry policy that refuses every failure; the handle goes only to the base.
 */
package unnamed;

// Answers false for every throwable.
public final class NonRetryableErrorHandler extends RetryHandlerBase {
    public NonRetryableErrorHandler(TaskHandle result) {
        super(result);
    }

    @Override
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }
}
