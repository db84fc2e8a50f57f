/*
 * Static holder for Kotlin list builders; hands on to kotlin.collections.CollectionsKt.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
