/*
 * Thin holder under the obfuscated name Hashing: R8 outlines of data-class hashCode and toString
 * steps, written from their callers (CastDetails). Other members are added by their users.
 */
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    /** One step of a data-class hashCode for an object field: (hash + value.hashCode()) * multiplier. */
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** R8's outline of a data-class toString's middle: a value, the next label, the next value, the label after it. */
    public static void appendFields(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    /** The same hashCode step under its obfuscated name (WebTier): (hash + value.hashCode()) * multiplier. */
    public static int g(int hash, int multiplier, String value) {
        return mix(hash, multiplier, value);
    }

    /** The same toString outline under its obfuscated name (WebTier). */
    public static void m(StringBuilder sb, String value, String label, String next, String nextLabel) {
        appendFields(sb, value, label, next, nextLabel);
    }

    /** The same hashCode step under the name CreditQuery uses: (hash + value.hashCode()) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return mix(hash, multiplier, value);
    }

    /** The same toString outline under the name CreditQuery uses. */
    public static void appendPairs(StringBuilder sb, String value, String label, String next, String nextLabel) {
        appendFields(sb, value, label, next, nextLabel);
    }
}
