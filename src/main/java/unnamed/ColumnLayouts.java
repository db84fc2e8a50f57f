/*
 * Thin holder under the name ColumnLayouts: hands on to ColumnKt.columnMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Final with a private constructor, so it is used only through its static method.
 */
public final class ColumnLayouts {
    /**
     * Blocks instantiation.
     */
    private ColumnLayouts() {
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // The result depends only on the two layout arguments. The changed mask is passed through
        // unchanged, so the callee can reuse the policy it remembered on recomposition when the
        // arguments are unchanged.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
