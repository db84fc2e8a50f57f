/*
 * Written from its caller (PlayerScreen's slider: new ValueRange(0, max)): the slider's value range, the real
 * ClosedFloatingPointRange start..end.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ValueRange {
    public final ClosedFloatingPointRange<Float> range;

    public ValueRange(float start, float end) {
        this.range = kotlin.ranges.RangesKt.rangeTo(start, end);
    }
}
