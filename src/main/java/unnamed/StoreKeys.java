/*
 * Thin holder under the name the decompiled code uses: emptyContext is
 * kotlin.coroutines.EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StoreKeys {
    private StoreKeys() {
    }

    public static final CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
}
