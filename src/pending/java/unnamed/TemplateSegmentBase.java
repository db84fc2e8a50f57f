/*
 * Describes segments whose initialization and media URIs are built from templates, filled in with
 * the track format's id and bitrate plus a segment number and a start time. Segment start times
 * come either from an explicit timeline list or from a fixed per-segment duration counted from
 * startNumber. The segment count comes from the timeline, from a stored last number, or from a
 * duration passed in by the caller.
 */
package unnamed;

import kotlin.math.Constants;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateSegmentBase extends SegmentBase {

    public final PeriodicWorkBuilder mediaTemplate;

    public final PeriodicWorkBuilder initTemplate;

    /**
     * Holds the last segment number, or -1 when absent; getSegmentCount turns it into a count
     * relative to startNumber.
     */
    public final long segmentCount;

    public TemplateSegmentBase(RangedUri rangedUri, long j, long j2, long j3, long j4, long j5, List list, long j6, PeriodicWorkBuilder periodicWorkBuilder, PeriodicWorkBuilder periodicWorkBuilder2, long j7, long j8) {
        super(rangedUri, j, j2, j3, j5, list, j6, j7, j8);
        this.initTemplate = periodicWorkBuilder;
        this.mediaTemplate = periodicWorkBuilder2;
        this.segmentCount = j4;
    }

    @Override // unnamed.SegmentBase
    public final RangedUri getInitialization(RepresentationHolder representationHolder) {
        PeriodicWorkBuilder periodicWorkBuilder = this.initTemplate;
        if (periodicWorkBuilder != null) {
            TrackFormat trackFormat = representationHolder.format;
            String str = trackFormat.id;
            int i = trackFormat.bitrate;
            // A range starting at 0 with length -1 covers the whole resource; the template gets
            // segment number 0 and time 0.
            return new RangedUri(0L, -1L, periodicWorkBuilder.build(str, 0L, i, 0L));
        }
        return this.initialization;
    }

    @Override
    public final long getSegmentCount(long j) {
        if (this.segmentTimeline != null) {
            return this.segmentTimeline.size();
        }
        long j2 = this.segmentCount;
        if (j2 != -1) {
            // Both ends are inclusive: startNumber 1 and last number 10 give 10 segments.
            return (j2 - this.startNumber) + 1;
        }
        if (j != -9223372036854775807L) {
            // Rounds up so that a partial last segment is counted
            BigInteger multiply = BigInteger.valueOf(j).multiply(BigInteger.valueOf(this.timescale));
            BigInteger multiply2 = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
            RoundingMode roundingMode = RoundingMode.CEILING;
            int i = Constants.SDK_INT;
            return new BigDecimal(multiply).divide(new BigDecimal(multiply2), 0, roundingMode).toBigIntegerExact().longValue();
        }
        // With no timeline, no last number and j equal to Long.MIN_VALUE + 1, the count is
        // reported as -1.
        return -1L;
    }

    @Override
    public final RangedUri getSegmentUrl(ZonedDurationField representation, long j) {
        long j2;
        List list = this.segmentTimeline;
        if (list != null) {
            // The segment number minus startNumber indexes the timeline; a number outside the list
            // throws IndexOutOfBoundsException.
            j2 = ((TimelineSegment) list.get((int) (j - this.startNumber))).startTime;
        } else {
            // Without a timeline the start time grows linearly: startNumber 1, segment 4 and
            // duration 2000 give 6000.
            j2 = (j - this.startNumber) * this.duration;
        }
        PeriodicWorkBuilder periodicWorkBuilder = this.mediaTemplate;
        TrackFormat trackFormat = representation.format;
        String str = trackFormat.id;
        int i = trackFormat.bitrate;
        return new RangedUri(0L, -1L, periodicWorkBuilder.build(str, j, i, j2));
    }
}
