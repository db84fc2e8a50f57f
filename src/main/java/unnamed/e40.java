/*
 * Thin holder under the obfuscated name e40: hands on to BoxKt: Box(modifier, composer, changed), the empty box (a), and
 * maybeCachedBoxMeasurePolicy, the measure policy of an inlined Box (c).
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

public final class e40 {
    private e40() {
    }

    /** BoxKt.Box(modifier, composer, changed): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static wo3 c(Alignment alignment, boolean propagateMinConstraints) {
        return new wo3(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** BoxKt's private placeInBox (PlaybackAction mode 1): hands on to PlaybackActionJoinsKt.placeInBox. */
    public static void d(androidx.compose.ui.layout.Placeable.PlacementScope scope,
            androidx.compose.ui.layout.Placeable placeable, androidx.compose.ui.layout.Measurable measurable,
            androidx.compose.ui.unit.LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        PlaybackActionJoinsKt.placeInBox(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment);
    }
}
