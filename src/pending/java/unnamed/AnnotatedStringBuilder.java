/*
 * Builds text together with style ranges. Plain text goes straight into the StringBuilder.
 * AnnotatedString input also copies its span ranges, shifted by the length already written, so
 * each range stays on the same characters. toAnnotatedString turns the collected ranges into a new
 * AnnotatedString.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Range;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements java.lang.Appendable {
    public final StringBuilder builder;
    public final ArrayList ranges;

    public AnnotatedStringBuilder(AnnotatedString text) {
        this.builder = new StringBuilder(16);
        new ArrayList();
        ranges = new ArrayList();
        new ArrayList();
        appendAnnotated(text);
    }

    public final void appendAnnotated(AnnotatedString annotatedString) {
        StringBuilder builder = this.builder;
        // Offset of the appended text. For example, with 5 characters already written, a span
        // covering 0–3 in the new text is stored as 5–8.
        int length2 = builder.length();
        builder.append(annotatedString.getText());
        List ranges = annotatedString.getSpanStyles();
        // Only spanStyles are copied, and null means the text has no spans.
        if (ranges != null) {
            int size = ranges.size();
            for (int i8 = 0; i8 < size; i8++) {
                Range range = (Range) ranges.get(i8);
                MutableRange mutableRange = new MutableRange(range.getStart() + length2, range.getEnd() + length2, range.getItem(), range.getTag());
                this.ranges.add(mutableRange);
            }
        }
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        StringBuilder builder = this.builder;
        if (csq instanceof AnnotatedString) {
            AnnotatedString text = (AnnotatedString) csq;
            int length = builder.length();
            builder.append(text.getText(), start, end);
            // Ranges for the start..end slice come from filterRanges and are then shifted by the
            // length before the append.
            List aList = AnnotatedStrings.filterRanges(text, start, end, null);
            if (aList != null) {
                int size = aList.size();
                for (int i8 = 0; i8 < size; i8++) {
                    Range range = (Range) aList.get(i8);
                    MutableRange mutableRange = new MutableRange(range.getStart() + length, range.getEnd() + length, range.getItem(), range.getTag());
                    this.ranges.add(mutableRange);
                }
            }
            return this;
        }
        builder.append(csq, start, end);
        return this;
    }

    public final AnnotatedString toAnnotatedString() {
        StringBuilder builder = this.builder;
        String string = builder.toString();
        ArrayList ranges = this.ranges;
        ArrayList arrayList = new ArrayList(ranges.size());
        int size = ranges.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Each range is converted with the final text length passed to toRange.
            arrayList.add(((MutableRange) ranges.get(i2)).toRange(builder.length()));
        }
        return new AnnotatedString(string, arrayList);
    }

    @Override
    public Appendable append(CharSequence value) {
        if (value instanceof AnnotatedString) {
            appendAnnotated((AnnotatedString) value);
            return this;
        }
        // Non-annotated input is appended as plain text, and a null value appends the four
        // characters "null".
        this.builder.append(value);
        return this;
    }

    @Override
    public Appendable append(char c) {
        // A single character never carries a style range.
        this.builder.append(c);
        return this;
    }
}
