/*
 * Written from its caller ScreenContentLambda (kind 12 remembers new SearchStateUpdater(state, state2, (byte) 7) as a LazyVerticalGrid's
 * content): the grid's content block over two states. Kind 7's items are not known from that caller (kind 12 is
 * built only by the waiting ProfileScreenContent), so it adds none; the other files' kinds are not written here.
 */
package unnamed;

import kotlin.Unit;

public final class SearchStateUpdater implements Callback1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SearchStateUpdater(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
