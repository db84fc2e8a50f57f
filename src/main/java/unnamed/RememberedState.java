/*
 * Thin holder under the obfuscated name RememberedState: hands on to ColumnKt.columnMeasurePolicy (the measure policy of an inlined Column),
 * seen as the LayoutPolicy the settings and add-source screens declare it under.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RememberedState {
    private RememberedState() {
    }

    /**
     * ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed), as an hj0 (the
     * LayoutPolicy StreamInfoRenderer keeps it under).
     */
    public static hj0 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return new hj0(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutPolicy.of(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static hj0 columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return new hj0(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static LayoutPolicy create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutPolicy.of(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static LayoutPolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutPolicy.of(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static LayoutPolicy remember(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutPolicy.of(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static LayoutPolicy rememberMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutPolicy.of(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
