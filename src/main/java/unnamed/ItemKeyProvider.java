/*
 * Written from its caller SeriesBatchFunction (the key of each lazy-list item): the key of the item at an index,
 * computed by the given ColumnMapper kind from (index, item) (a movie's or series' id). The kind tells the call
 * sites apart and changes nothing.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyProvider implements Function1 {
    public final ColumnMapper mapper;
    public final List items;
    public final byte kind;

    public ItemKeyProvider(ColumnMapper mapper, List items, byte kind) {
        this.mapper = mapper;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return mapper.invoke(index, items.get((Integer) index));
    }
}
