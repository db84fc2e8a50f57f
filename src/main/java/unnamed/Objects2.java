/*
 * Thin holder under the obfuscated name Objects2: R8 outlines of data-class hashCode steps,
 * written from their callers (AppSettings, WebTier). Other members are added by their users.
 */
package unnamed;

public final class Objects2 {
    private Objects2() {
    }

    /** One step of a data-class hashCode for an int field: (hash + value) * multiplier. */
    public static int e(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** R8's outline of a two-number label: first prefix, first number, second prefix, second number ("S1 · E3"). */
    public static String join(int first, int second, String firstPrefix, String secondPrefix) {
        return firstPrefix + first + secondPrefix + second;
    }

    /** R8's outline of a data-class toString's tail: the last number and the closing char. */
    public static String appendEnd(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** R8's outline of a two-index message: prefix, index, middle, size ("... at index 3 of 7"). */
    public static String formatIndices(int index, int size, String prefix, String middle) {
        return prefix + index + middle + size;
    }

    /** One step of a data-class hashCode for a long field: (hash + Long.hashCode(value)) * multiplier. */
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The non-null checks of a constructor's parameters, in order; throws NullPointerException at the first null. */
    public static void requireAllNonNull(Object... values) {
        for (Object value : values) {
            value.getClass();
        }
    }
}
