/*
 * Written from its caller (MediaUiHelpers2.ContentSection: new SectionLambda(items, (byte) 2), the pager's page
 * count, rebuilt when items change): kind 2 gives the number of items.
 */
package unnamed;

import java.util.List;

public final class SectionLambda implements c02 {
    private final List items;
    private final byte kind;

    public SectionLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return items.size();
    }
}
