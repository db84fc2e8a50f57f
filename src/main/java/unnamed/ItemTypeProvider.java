/*
 * Written from its caller SeriesBatchFunction (the content type of each lazy-list item): every item of one list
 * holds the same kind of element, so its type is the list's kind.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemTypeProvider implements Function1 {
    public final List items;
    public final byte kind;

    public ItemTypeProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return Byte.valueOf(kind);
    }
}
