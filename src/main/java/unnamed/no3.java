/*
 * Thin holder under the obfuscated name no3: c is R8's trimmed call of FlowLayoutKt.FlowRow (the overload without
 * overflow). R8 dropped the $default mask; the callers pass null/0 for the parameters they left at their defaults
 * (modifier, item vertical alignment, max items per row, max lines), which are put back here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class no3 {
    private no3() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void c(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed) {
        int defaults = 0;
        if (modifier == null) {
            defaults |= 1;
        }
        if (itemVerticalAlignment == null) {
            defaults |= 1 << 3;
        }
        if (maxItemsInEachRow == 0) {
            defaults |= 1 << 4;
        }
        if (maxLines == 0) {
            defaults |= 1 << 5;
        }
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
                maxLines, content, composer, changed, defaults);
    }
}
