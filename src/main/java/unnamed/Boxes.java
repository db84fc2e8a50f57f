/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the box measure policy (ListItemRenderer.boxPolicy) and an empty Box(modifier) (foundation-layout's Box).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return ListItemRenderer.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** DetailScreenLambda's box policy, under its BoxPolicy name. */
    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(boxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
