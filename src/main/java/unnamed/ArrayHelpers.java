/*
 * Thin holder under the name ArrayHelpers: hands on to kotlin.collections.ArraysKt.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** ArraysKt.toSet(items). */
    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }
}
