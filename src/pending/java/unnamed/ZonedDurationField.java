/*
 * Media representation that serves as its own segment index, forwarding every segment lookup to
 * its MultiSegmentSpec.
 */
package unnamed;

import java.util.ArrayList;

public final class ZonedDurationField extends MediaRepresentation implements SegmentIndex {
  public final MultiSegmentSpec chronology;

  @Override
  public final boolean hasExplicitList() {
    return this.chronology.hasExplicitList();
  }

  @Override
  public final long firstSegmentNumber() {
    // Reads the spec's start number field directly.
    return this.chronology.startNumber;
  }

  @Override
  public final SegmentIndex segmentIndex() {
    return this;
  }

  @Override
  public final long segmentNumberAt(long j, long j2) {
    return this.chronology.segmentNumberAt(j, j2);
  }

  @Override
  public final ByteRangeUri segmentUri(long j) {
    // Passes this representation to the spec so the URI is built against it.
    return this.chronology.segmentUri(this, j);
  }

  /**
   * With a timeline present it returns the fixed value -9223372036854775807 (Long.MIN_VALUE + 1).
   * Otherwise it takes the segment just past the last available one and returns its end time less
   * the time shift: first available 10 with count 5 gives segment 15, and a start of 30000 with
   * duration 2000 and shift 0 gives 32000.
   */
  @Override
  public final long nextSegmentAvailableTime(long j, long j2) {
    MultiSegmentSpec chronology = this.chronology;
    if (chronology.timeline != null) {
      return -9223372036854775807L;
    }
    long c = chronology.firstAvailableSegment(j, j2);
    long next = chronology.availableSegmentCount(j, j2) + c;
    long start = chronology.segmentStartTime(next);
    return chronology.segmentDuration(next, j) + start - chronology.timeShift;
  }

  @Override
  public final long segmentStartTime(long j) {
    return this.chronology.segmentStartTime(j);
  }

  @Override
  public final long segmentCount(long j) {
    return this.chronology.segmentCount(j);
  }

  @Override
  public final long segmentDuration(long j, long j2) {
    return this.chronology.segmentDuration(j, j2);
  }

  @Override
  public final long availableSegmentCount(long j, long j2) {
    return this.chronology.availableSegmentCount(j, j2);
  }

  @Override
  public final long firstAvailableSegment(long j, long j2) {
    return this.chronology.firstAvailableSegment(j, j2);
  }

  public ZonedDurationField(TrackFormat trackFormat, ImmutableListBase baseList, MultiSegmentSpec spec, ArrayList arrayList) {
    super(trackFormat, baseList, spec, arrayList);
    this.chronology = spec;
  }
}
