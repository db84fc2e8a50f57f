/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the page's button clicks (kind 2 the primary, 3 the secondary): each hands the page's item to its callback.
 */
package unnamed;

import kotlin.Unit;

public final class ClickEffect implements Callback {
    public final SuspendFunction1 onClick;
    public final Object item;
    public final byte kind;

    public ClickEffect(SuspendFunction1 onClick, Object item, byte kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
