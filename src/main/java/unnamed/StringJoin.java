/*
 * Thin holder under the name StringJoin: R8's outline of a three-part string concatenation.
 */
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
