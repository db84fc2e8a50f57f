/*
 * Thin holder: the per-track arrays PlaybackListener reads off a Media3 Tracks.Group and TrackGroup, whose
 * own arrays are private; built from their public per-track getters (isTrackSelected, getFormat).
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

public final class TrackGroupArrays {
    private TrackGroupArrays() {
    }

    /** One selected flag per track of the group. */
    public static boolean[] selected(Tracks.Group group) {
        boolean[] selected = new boolean[group.length];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = group.isTrackSelected(i);
        }
        return selected;
    }

    /** The formats of the group's tracks, in track order. */
    public static Format[] formats(TrackGroup group) {
        Format[] formats = new Format[group.length];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = group.getFormat(i);
        }
        return formats;
    }
}
