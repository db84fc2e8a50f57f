/*
 * Describes one paragraph inside a larger text: the character range it covers, its line range, and
 * its top and bottom. Positions and bounds move between whole-text and paragraph-local terms by
 * adding or subtracting startIndex and top. Equality compares the paragraph by reference and every
 * other field by value.
 * A copy of Compose ui-text's ParagraphInfo over the real Paragraph, Rect and packed TextRange (through
 * RectOffsets, TextSpan and RangePacking); the unused read of a TextRange static that R8 left is dropped.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.Paragraph;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Shifts the bounds down by this paragraph's top
    public final Rect translateToGlobal(Rect bounds) {
        // The offset packs x = 0 into the high 32 bits and the float bits of top into the low 32
        // bits, so only the vertical position changes.
        return RectOffsets.translate(bounds, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /**
     * The range holds its start in the high 32 bits and its end in the low 32, and both are
     * shifted by startIndex. With startIndex 10, a local range 2 to 5 becomes 12 to 15. With
     * keepZero, a range matching TextSpan.ZERO is returned unchanged.
     */
    public final long offsetRange(long range, boolean keepZero) {
        if (keepZero) {
            long zero = TextSpan.ZERO;
            if (TextSpan.matches(range, zero)) {
                return zero;
            }
        }
        int startIndex = this.startIndex;
        return RangePacking.pack((int) (range >> 32) + startIndex, (int) (range & 0xffffffffL) + startIndex);
    }

    // Shifts the bounds up by this paragraph's top
    public final Rect translateToLocal(Rect bounds) {
        float top = -this.top;
        return RectOffsets.translate(bounds, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /**
     * Clamps to the paragraph's own range before subtracting: with start 10 and end 20, index 25
     * gives 10 and index 5 gives 0.
     */
    public final int localIndex(int index) {
        int endIndex = this.endIndex;
        int startIndex = this.startIndex;
        return ComposeSetter.coerceIn(index, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParagraphInfo) {
                ParagraphInfo other = (ParagraphInfo) obj;
                // The paragraph is compared by identity, not by equals.
                if (paragraph != other.paragraph) {
                    return false;
                }
                if (startIndex == other.startIndex && endIndex == other.endIndex && startLineIndex == other.startLineIndex
                        && endLineIndex == other.endLineIndex && Float.compare(top, other.top) == 0
                        && Float.compare(bottom, other.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = paragraph.hashCode() * 31;
        int h1 = Objects2.hashInt(startIndex, i, 31);
        int h2 = Objects2.hashInt(endIndex, h1, 31);
        int h3 = Objects2.hashInt(this.startLineIndex, h2, 31);
        int h4 = Objects2.hashInt(this.endLineIndex, h3, 31);
        int h5 = Objects2.hashFloat(top, h4, 31);
        return Float.hashCode(bottom) + h5;
    }

    @Override
    public final String toString() {
        return ErrorFactory.closeWith(new StringBuilder("ParagraphInfo(paragraph=").append(paragraph).append(", startIndex=").append(startIndex)
                .append(", endIndex=").append(endIndex).append(", startLineIndex=").append(startLineIndex).append(", endLineIndex=")
                .append(endLineIndex).append(", top=").append(top).append(", bottom="), bottom, ')');
    }
}
