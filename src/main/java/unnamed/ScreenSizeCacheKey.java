/*
 * Serves as a cache key per Context whose created value is a pair of sizes, both equal to the
 * longer screen side in pixels.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolver;
import kotlin.coroutines.Continuation;

public final class ScreenSizeCacheKey implements SizeResolver {
    public final Context context;

    public ScreenSizeCacheKey(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two keys are equal exactly when their contexts are equal, so all lookups with the same
        // context share one cached entry.
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScreenSizeCacheKey) &&
                ObjectChecks.areEqual(this.context, ((ScreenSizeCacheKey) obj).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final Object size(Continuation cacheScope) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Takes the larger of width and height, so rotation does not change the value; for example
        // 1080x2400 gives 2400.
        int iMax = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        Dimension.Pixels shapeHolderEntry = new Dimension.Pixels(iMax);
        // The same SizeValue instance fills both halves of the pair.
        return new Size(shapeHolderEntry, shapeHolderEntry);
    }
}
