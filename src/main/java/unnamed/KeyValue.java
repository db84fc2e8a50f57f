/*
 * Thin holder for the first commit's `new KeyValue(first, second)` (kotlin.Pair built with `to`):
 * it wraps the real kotlin.Pair, which is final; MapUtils.mapOf(KeyValue[]) hands the pairs on to
 * kotlin.collections.MapsKt.mapOf.
 */
package unnamed;

import kotlin.Pair;

public final class KeyValue {
    public final Pair pair;

    public KeyValue(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
