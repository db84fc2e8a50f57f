/*
 * Thin holder under the name ParagraphInfo uses: pack(start, end) is Compose's TextRange(start, end)
 * (TextRangeKt.TextRange), the packed long with start in the high 32 bits and end in the low 32.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
