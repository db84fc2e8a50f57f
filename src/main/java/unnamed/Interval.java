/*
 * An immutable pair of int bounds that must satisfy 0 <= start <= end, with equality and hashing
 * over both fields and a text form of Interval(start=..., end=...).
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // Both fields are assigned before the range checks; start == end passes, so a zero-length
        // interval such as (3, 3) is allowed.
        if (!(start >= 0)) {
            Checks.fail("negative start index");
        }
        if (!(end >= start)) {
            Checks.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) other;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // This equals 31*start + end, so Interval(1, 2) hashes to 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return Objects2.appendEnd(sb, this.end, ')');
    }
}
