/*
 * Thin holder under the obfuscated name Errors: R8 outlines that throw, written from their callers.
 * Other members are added by their users.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** Throws IllegalStateException with the message (e.g. "call to 'resume' before 'invoke' with coroutine"). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
