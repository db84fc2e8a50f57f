/*
 * Declares playback control over a loadable source: play, track selection, stop, seek, loop point,
 * position query, listener registration and track groups. Positions are passed as long values.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public interface MediaPlayerControl extends SequenceableLoader {
    long play(long position, SeekParameters playbackRequest);

    /**
     * The four arrays are parallel, one entry per track. The returned long is a position.
     */
    long selectTracks(ExoTrackSelection[] tracks, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long position);

    void stop();

    long seekTo(long position);

    void setLoopPoint(long position);

    long getCurrentPosition();

    void setListener(MediaPeriod.Callback listener, long position);

    TrackGroupArray getTrackGroups();
}
