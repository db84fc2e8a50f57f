/*
 * Holds the timing state for one AudioTrack: a reusable AudioTimestamp plus mutable fields for the
 * last timestamp, frame position, nano time and position offset.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamp {

    public final AudioTimestamp timestamp;

    public boolean timestampValid;

    public final AudioTrack audioTrack;
    public long lastTimestampUs;
    public long lastPositionFrames;

    public long lastNanoTime;

    public long positionOffset;

    public AudioTrackTimestamp(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        // Created once and kept in a final field, so the same AudioTimestamp lasts for the
        // object's whole lifetime.
        this.timestamp = new AudioTimestamp();
    }
}
