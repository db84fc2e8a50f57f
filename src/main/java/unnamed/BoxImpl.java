/*
 * Thin holder under the name BoxImpl (as ContentScreen calls it): ColumnKt.columnMeasurePolicy(arrangement,
 * alignment), the policy the inlined Column bodies set on their node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class BoxImpl {
    private BoxImpl() {
    }

    public static ColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
