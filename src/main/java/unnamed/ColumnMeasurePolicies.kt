/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): ColumnKt.columnMeasurePolicy, handing on to RememberedState.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnMeasurePolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        RememberedState.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
