/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): kind 19, the interval content's calculation: the latest content lambda (read from its State).
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class d7 implements Function0 {
    private final State latest;
    private final byte kind;

    public d7(State latest, byte kind) {
        this.latest = latest;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return latest.getValue();
    }
}
