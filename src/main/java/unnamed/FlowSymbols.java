/*
 * Thin holder under the name FlowSymbols (FlowZipper reads FlowSymbols.UNINITIALIZED): hands on to
 * kotlinx.coroutines' own flow marker NullSurrogateKt.UNINITIALIZED.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class FlowSymbols {
    public static final Object UNINITIALIZED = NullSurrogateKt.UNINITIALIZED;

    private FlowSymbols() {
    }
}
