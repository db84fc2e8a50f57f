/*
 * Written from its callers: R8's merged zero-argument lambda under the name ComposeFunction0. The variant byte picks
 * the body; the one caller (TextSizeOptionsLambda, variant 2) builds a chip's click handler that hands the chip's
 * size to the size callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeFunction0 implements Function0 {
    public final byte variant;
    public final e02 callback;
    public final float value;

    public ComposeFunction0(e02 callback, float value, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Variant 2: onSizeSelected(size).
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
