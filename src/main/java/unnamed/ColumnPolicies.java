/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): ColumnKt.columnMeasurePolicy (RememberedState).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return RememberedState.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy as the ColumnPolicy LambdaBlock (the first commit) keeps it as. */
    public static ColumnPolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return new ColumnPolicy(columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** DetailScreenLambda's column policy, under its ColumnPolicy name. */
    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
