/*
 * Immutable pair of a row count and a maximum row id, compared by value: two stamps are equal only
 * when both fields match.
 */
package unnamed;

public final class SeriesTableStamp {
    public final int count;
    public final long maxRowId;

    public SeriesTableStamp(int n, long j) {
        this.count = n;
        this.maxRowId = j;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeriesTableStamp)) {
            return false;
        }
        SeriesTableStamp seriesTableStamp = (SeriesTableStamp)object;
        if (this.count != seriesTableStamp.count) {
            return false;
        }
        return this.maxRowId == seriesTableStamp.maxRowId;
    }

    @Override
    public final int hashCode() {
        // Example: count 2 and maxRowId 5 give 5 + 2 * 31 = 67; both fields take part, which keeps
        // the hash consistent with equals.
        return Long.hashCode(this.maxRowId) + Integer.hashCode(this.count) * 31;
    }

    @Override
    public final String toString() {
        return "SeriesTableStamp(count=" + this.count + ", maxRowId=" + this.maxRowId + ")";
    }

}
