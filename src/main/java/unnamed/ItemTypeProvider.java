/*
 * Written from its callers (ListSectionBuilder, SeriesBatchFunction: `new ItemTypeProvider(list, kind)` as LazyListScope.items' content
 * type): the library's items(list) default, null for every item.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeProvider implements Function1 {
    public final List list;
    public final byte kind;

    public ItemTypeProvider(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
