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

    /** The icon-path outline in MediaUiHelpers2: a new path builder moved to (x, y). */
    public static vp3 g(float x, float y) {
        vp3 path = new vp3((byte) 4);
        path.X(x, y);
        return path;
    }

    /** The icon-path outline in MediaUiHelpers2: a new path builder moved to (x, y), then a line to (x2, y2). */
    public static vp3 h(float x, float y, float x2, float y2) {
        vp3 path = g(x, y);
        path.V(x2, y2);
        return path;
    }

    /** a + b + c + d (ContentRenderer's play label). */
    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
