/*
 * Written from its caller (EpisodeComposablesKt.EpisodeCard): R8's outline of a string concatenation that
 * starts with two numbers, e.g. numbered(2, "S", 5, "E", "_") builds "S2E5_" for the caller to append to.
 */
package unnamed;

public final class TextBuilder {
    private TextBuilder() {
    }

    /** prefix + first + middle + second + suffix, left open as a StringBuilder. */
    public static StringBuilder numbered(int first, String prefix, int second, String middle, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(first).append(middle).append(second).append(suffix);
        return builder;
    }
}
