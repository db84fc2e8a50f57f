/*
 * Static holder for Kotlin array functions; hands on to kotlin.collections.ArraysKt.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
