/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen): R8's outline of a three-part string
 * concatenation.
 */
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
