/*
 * An immutable value record of one captured event: an integer id, a long timestamp, an EventType
 * and a StructureCompat that may be null. equals, hashCode and toString are all based on these
 * four fields.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int eventId;
    public final long timestamp;
    public final EventType type;
    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int eventId, long timestamp, EventType type, StructureCompat structureCompat) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentCaptureEvent) {
                ContentCaptureEvent that = (ContentCaptureEvent) obj;
                // type is compared by reference, and structureCompat through
                // EqualityUtils.areEqual. Two events are equal only when all four fields match.
                if (this.eventId == that.eventId && this.timestamp == that.timestamp && this.type == that.type && EqualityUtils.areEqual(this.structureCompat, that.structureCompat)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.eventId);
        // The fields are folded in declaration order with multiplier 31. The id hash is scaled
        // before the timestamp is mixed in through HashCodes.combineLong.
        int combined = HashCodes.combineLong(idHash * 31, 31, this.timestamp);
        int typeHash = this.type.hashCode();
        StructureCompat structureCompat = this.structureCompat;
        // A null structureCompat contributes 0, matching the null case that equals allows.
        return ((typeHash + combined) * 31) + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentCaptureEvent(id=");
        sb.append(this.eventId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", structureCompat=");
        sb.append(this.structureCompat);
        sb.append(")");
        return sb.toString();
    }
}
