/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): listOf(array) and the counting loop's overflow throw (CollectionsKt).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
