/*
 * Thin holder under the obfuscated name kf6: R8 outlines of the hashCode and toString chains of
 * the app's data classes (AppSettings), written from their callers.
 */
package unnamed;

public final class kf6 {
    private kf6() {
    }

    /** One step of a data-class hashCode: (hash + value.hashCode()) * multiplier. */
    public static int g(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a data-class hashCode for a boolean field. */
    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + value + suffix, as in "No subtype found for: \"" + name + '"'. */
    public static String i(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    /** Appends four pieces of a data-class toString. */
    public static void m(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
