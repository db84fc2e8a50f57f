/*
 * Written from its caller: R8's merged lambda class as PageLayoutSupport (the first commit's copy of foundation's
 * LazyGridStateKt) uses it for the empty grid measure result's two callbacks; the variants are the library's
 * EmptyLazyGridLayoutInfo lambdas (javap -c, foundation 1.9.1): 8 the prefetch-info retriever (no items, an
 * empty list), 9 the line-index provider (-1, no line).
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MeasureCallback implements Function1 {
    private final byte variant;

    public MeasureCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object index) {
        if (variant == 8) {
            return CollectionsKt.emptyList();
        }
        return -1;
    }
}
