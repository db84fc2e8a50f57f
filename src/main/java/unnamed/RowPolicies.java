/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): RowKt.rowMeasurePolicy (BoxFactory).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return BoxFactory.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
