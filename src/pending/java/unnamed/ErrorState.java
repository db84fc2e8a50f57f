package unnamed;

/**
 * Result state that carries the throwable behind a failure.
 */
public final class ErrorState extends ResultState {
    public final Throwable error;

    public ErrorState(Throwable cause) {
        // Passes Integer.MAX_VALUE as the base state value.
        super(Integer.MAX_VALUE);
        this.error = cause;
    }
}
