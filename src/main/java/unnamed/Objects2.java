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

    /** Same int step under the name ParagraphInfo uses: (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return e(value, hash, multiplier);
    }

    /** One step of a data-class hashCode for a float field (ParagraphInfo): (hash + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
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

    /** R8's outline of a five-piece string concatenation (Tier.toString). */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** One step of a data-class hashCode for a long (colour) field, as mix: (hash + Long.hashCode(value)) * multiplier. */
    public static int mixHash(int hash, int multiplier, long value) {
        return mix(hash, multiplier, value);
    }

    /** Same step under the name TimingSet uses. */
    public static int combine(int hash, int multiplier, long value) {
        return mix(hash, multiplier, value);
    }

    /** R8's outline of a data-class toString step for a colour field: Color.toString-impl, then the next label. */
    public static void appendColor(long color, String next, StringBuilder sb) {
        sb.append(Color2.asString(color));
        sb.append(next);
    }

    /** One step of a data-class hashCode for a float (Dp) field: (hash + Float.hashCode(value)) * multiplier. */
    public static int accumulateHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The int hashCode step under the name CreditQuery uses: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return e(value, hash, multiplier);
    }

    /** The long (colour) hashCode step under the name ColorQuad uses: (hash + Long.hashCode(value)) * multiplier. */
    public static int combineHash(int hash, int multiplier, long value) {
        return mix(hash, multiplier, value);
    }

    /** ScreenContentLambda kind 15: R8's outline of a four-part string concatenation. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** ScreenContentLambda kind 6: a path builder started with moveTo(x, y). */
    /** pathBuilder under the name SettingsItemContent's aspect-ratio icon starts its path with. */
    public static VectorPathBuilder createPathBuilder(float x, float y) {
        return pathBuilder(x, y);
    }

    public static VectorPathBuilder pathBuilder(float x, float y) {
        VectorPathBuilder builder = new VectorPathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    /** The icon-path outline in FolderIconComposable (as dq1.g): a new path builder moved to (x, y). */
    public static vp3 g(float x, float y) {
        return dq1.g(x, y);
    }
}
