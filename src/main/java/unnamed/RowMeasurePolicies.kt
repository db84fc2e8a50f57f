/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): RowKt.rowMeasurePolicy, handing on to BoxFactory.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowMeasurePolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        BoxFactory.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
