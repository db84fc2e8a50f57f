/*
 * Written from its caller (DragAdjustHandler kind 0, the options list's content: new OptionsListContent(items,
 * first, strings, second, third, fourth, fifth) as a lazy column's content): one row a entry of the list, its text,
 * whose click runs the callback of the same place (first to fifth). No file shows the menu's entries, so this
 * pairing of entries and callbacks is a guess; nothing in the build constructs kind 0 yet.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;

public final class OptionsListContent implements e02 {
    public final List items;
    public final c02[] callbacks;

    public OptionsListContent(List items, c02 first, StringResources strings, c02 second, c02 third, c02 fourth,
            c02 fifth) {
        this.items = items;
        this.callbacks = new c02[]{first, second, third, fourth, fifth};
    }

    @Override
    public Object invoke(Object scope) {
        for (int i = 0; i < items.size() && i < callbacks.length; i++) {
            c02 onClick = callbacks[i];
            ScreenRows.button((LazyListScope) scope, "option:" + i, String.valueOf(items.get(i)), true, onClick::a);
        }
        return Unit.INSTANCE;
    }
}
