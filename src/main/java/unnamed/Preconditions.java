/*
 * Thin holder under the obfuscated name Preconditions (ChannelListLambda's inlined weight check): a is Kotlin's
 * require failure, an IllegalArgumentException with the message.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
