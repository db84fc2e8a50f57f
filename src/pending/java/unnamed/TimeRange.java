/*
 * A RangeBase that also carries a start offset and an end offset, stored exactly as given.
 */
package unnamed;

public final class TimeRange extends RangeBase {
    public TimeRange(RangeSource source, long start, long end, long startOffset, long endOffset) {
        super(source, start, end);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public final long startOffset;
    public final long endOffset;
}
