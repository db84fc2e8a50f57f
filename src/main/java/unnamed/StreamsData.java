/*
 * Immutable pair of a metadata name and a list of streams, with value equality.
 */
package unnamed;

import java.util.List;

public final class StreamsData extends AbstractData {
    public final String metaName;
    public final List streams;

    public StreamsData(String metaName, List streams) {
        super();
        // `getClass` throws `NullPointerException` on a null name. `streams` is not checked but
        // must be non-null for `equals` and `hashCode`.
        metaName.getClass();
        this.metaName = metaName;
        this.streams = streams;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StreamsData)) {
                return false;
            }
            StreamsData streamsData = (StreamsData) other;
            if (!Intrinsics.areEqual(this.metaName, streamsData.metaName) || !this.streams.equals(streamsData.streams)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // For example, a name with hash 2 and streams with hash 5 give 5 + 2 × 31 = 67.
        return this.streams.hashCode() + (this.metaName.hashCode() * 31);
    }

    public final String toString() {
        return "Streams(metaName=" + this.metaName + ", list=" + this.streams + ")";
    }
}
