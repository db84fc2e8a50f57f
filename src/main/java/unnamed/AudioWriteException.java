/*
 * Checked exception carrying the AudioTrack write error code, the TrackFormat being written and
 * whether the failure is marked recoverable.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * Thrown when an AudioTrack write call fails.
 */
public final class AudioWriteException extends Exception {
    public final boolean isRecoverable;
    public final int errorCode;
    public final Format format;

    public AudioWriteException(int errorCode, Format format, boolean isRecoverable) {
        super(ErrorFactory.concat("AudioTrack write failed: ", errorCode));
        this.isRecoverable = isRecoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
