/*
 * Checked exception carrying an integer error code and a recoverable flag, with a message that
 * lists the sample rate, channel configuration, buffer size and format.
 */
package unnamed;
import androidx.media3.common.Format;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int bufferSize, Format format, boolean recoverable, RuntimeException cause) {
        // The " (recoverable)" suffix is appended only when recoverable is true.
        super("AudioTrack init failed " + errorCode + " Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ") " + format + (recoverable ? " (recoverable)" : ""), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }
}
