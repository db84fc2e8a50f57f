/*
 * Written from its caller (MediaUiHelpers2.HomeContent: kinds 17 to 22 are the defaults of its callbacks
 * onHistoryClick .. onTraktClick, used when a caller leaves them out): each is the empty callback { }.
 */
package unnamed;

import kotlin.Unit;

public final class KeywordMapFactory implements c02 {
    private final byte kind;

    public KeywordMapFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
