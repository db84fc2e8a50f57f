/*
 * Thin holder of R8 outlines under the name dq1 (the calls in FlingInfo.hashCode and
 * ContentPainterElement.hashCode): d folds one float field into a data-class hash chain,
 * (Float.hashCode(value) + partial) * multiplier.
 */
package unnamed;

public final class dq1 {
    private dq1() {
    }

    public static int d(float value, int partial, int multiplier) {
        return (Float.hashCode(value) + partial) * multiplier;
    }

    /** The string-concat outline in Joiner.toString: appends text, then the closing char, and returns the string. */
    public static String q(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
