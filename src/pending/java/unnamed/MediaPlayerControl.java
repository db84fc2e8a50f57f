/*
 * Declares playback control over a loadable source: play, track selection, stop, seek, loop point,
 * position query, listener registration and track groups. Positions are passed as long values.
 */
package unnamed;

import androidx.media3.extractor.mp4.Track;

public interface MediaPlayerControl extends LoadableSource {
    long play(long position, PlaybackRequest playbackRequest);

    /**
     * The four arrays are parallel, one entry per track. The returned long is a position.
     */
    long selectTracks(Track[] tracks, boolean[] retainFlags, Stream[] streams, boolean[] resetFlags, long position);

    void stop();

    long seekTo(long position);

    void setLoopPoint(long position);

    long getCurrentPosition();

    void setListener(Listener listener, long position);

    TrackGroups getTrackGroups();
}
