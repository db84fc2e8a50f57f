/*
 * Thin holder under the name MainActivity uses: getLifecycleScope hands on to lifecycle's
 * LifecycleOwnerKt.getLifecycleScope.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RatingKt {
    private RatingKt() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
