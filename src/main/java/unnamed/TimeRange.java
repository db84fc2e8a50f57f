/*
 * A SegmentBase that also carries a start offset and an end offset, stored exactly as given.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

public final class TimeRange extends SegmentBase {
    public TimeRange(RangedUri source, long start, long end, long startOffset, long endOffset) {
        super(source, start, end);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public final long startOffset;
    public final long endOffset;
}
