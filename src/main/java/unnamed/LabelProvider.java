/*
 * Written from its caller ScreenContentLambda (kind 4, a context menu's content, a copy of foundation's context-menu scope; no file builds
 * kind 4): the menu's items, cleared and filled by the caller's builder on each composition, then drawn in order
 * (each item a composable taking the menu colours).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

public final class LabelProvider {
    public final ArrayList<Function3> items = new ArrayList<>();

    public void render(ContextMenuColors colors, Composer composer, int changed) {
        for (Function3 item : items) {
            item.invoke(colors, composer, 0);
        }
    }
}
