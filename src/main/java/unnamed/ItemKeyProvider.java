/*
 * Written from its callers (the key of each lazy-list item, the library's items/itemsIndexed key expansion):
 * SeriesBatchFunction passes a ColumnMapper kind, a two-argument key of (index, item) (a movie's or series' id);
 * ListSectionBuilder passes a one-argument key of the item. The kind tells the call sites apart and changes nothing.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemKeyProvider implements Function1 {
    public final Object keyMapper;
    public final List list;
    public final byte kind;

    public ItemKeyProvider(Object keyMapper, List list, byte kind) {
        this.keyMapper = keyMapper;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = list.get((Integer) index);
        return keyMapper instanceof Function2 ? ((Function2) keyMapper).invoke(index, item)
                : ((Function1) keyMapper).invoke(item);
    }
}
