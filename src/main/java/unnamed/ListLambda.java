/*
 * Written from its caller (LazyListContentBuilder: `new ListLambda(rows, (byte) 5)` as the grid's content-type
 * provider, the library's items(list) expansion): kind 5 gives every row the default content type, null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListLambda implements Function1 {
    public final List list;
    public final byte kind;

    public ListLambda(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
