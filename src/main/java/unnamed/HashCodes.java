/*
 * Thin holder under the name the decompiled code uses: R8 outlines of data-class hashCode steps,
 * written from their callers (PlayerVariant, AssistantUiState): (hash + field hash) * multiplier.
 */
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
