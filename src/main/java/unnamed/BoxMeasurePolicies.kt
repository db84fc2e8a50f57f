/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): BoxKt.maybeCachedBoxMeasurePolicy, handing on to ListItemRenderer.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxMeasurePolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        ListItemRenderer.boxPolicy(alignment, propagateMinConstraints)
}
