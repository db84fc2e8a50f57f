/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): kind 26, the item provider's calculation over the interval state and the list state: the current interval content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class o7 implements Function0 {
    private final z51 intervals;
    private final q93 state;
    private final byte kind;

    public o7(z51 intervals, q93 state, byte kind) {
        this.intervals = intervals;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return intervals.getValue();
    }
}
