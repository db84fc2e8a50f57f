/*
 * Written from its callers (MediaUiHelpers2: the size of a new list mapped from an iterable): R8's name for
 * Kotlin's collectionSizeOrDefault.
 */
package unnamed;

import java.util.Collection;

public final class ji0 {
    private ji0() {
    }

    public static int c0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
