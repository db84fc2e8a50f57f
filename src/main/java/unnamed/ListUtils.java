/*
 * Written from its callers (SourceSettingsContent: `ListUtils.listOf(array)`): Kotlin's listOf(vararg), a fixed
 * list of the array's elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
