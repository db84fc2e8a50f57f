/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): Updater.set, the layout node's setter step (ComposeSetter).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeSetter.set(setter, composer, value);
    }
}
