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

    /** StreamDetailContent's rating badge: the rating text as RatingFormatter formats it (null when there is none). */
    public static String formatRating(String rating) {
        return RatingFormatter.format(rating);
    }
}
