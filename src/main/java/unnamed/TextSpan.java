/*
 * Thin holder under the name ParagraphInfo uses for Compose's TextRange, a packed long (start in the
 * high 32 bits, end in the low 32): ZERO is TextRange.Zero (TextRangeKt.TextRange(0)), and matches is
 * TextRange equality, which compares the packed values.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class TextSpan {
    public static final long ZERO = TextRangeKt.TextRange(0);

    private TextSpan() {
    }

    /** TextRange.equals: the same packed start and end. */
    public static boolean matches(long range, long other) {
        return range == other;
    }
}
