/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): the property reference providerState::value (Kotlin's PropertyReference0Impl arguments), the item provider the layout reads.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class v83 implements t23 {
    private final State receiver;

    public v83(State receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        return receiver.getValue();
    }
}
