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

    public static androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // RowKt.rowMeasurePolicy's result is always a RowMeasurePolicy (the default one included); ThemeSettingsScreen
        // names that type.
        return (androidx.compose.foundation.layout.RowMeasurePolicy) BoxFactory.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** DetailScreenLambda's row policy, under its RowPolicy name. */
    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
