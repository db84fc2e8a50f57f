/*
 * Written from its caller ProfileScreenContent (GridListBuilder.addItem(scope, block) once per grid item): the
 * LazyGridScope.item$default call R8 left under this name, handing on to the real LazyGridScope.item with the
 * defaults (no key, one cell, no content type).
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function3;

public final class GridListBuilder {
    private GridListBuilder() {
    }

    public static void addItem(LazyGridScope scope, Function3 content) {
        scope.item(null, null, null, content);
    }
}
