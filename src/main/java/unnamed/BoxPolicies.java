/*
 * Thin holder under the name BoxPolicies (as ContentScreen calls it): the Box measure policy for an alignment
 * (BoxKt.maybeCachedBoxMeasurePolicy, through ListItemRenderer), as a BoxPolicy.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(ListItemRenderer.render(alignment, propagateMinConstraints));
    }
}
