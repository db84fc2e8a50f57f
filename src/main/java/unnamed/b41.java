/*
 * Media3's TrackSelectionParameters.Builder under the name the decompiled code uses (its copy
 * constructor is protected, so the name is a thin subclass). e clears the video size limits;
 * i caps the video height at the given number of lines (the player's "quality" setting, e.g. 720).
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public final class b41 extends TrackSelectionParameters.Builder {
    public b41(TrackSelectionParameters parameters) {
        super(parameters);
    }

    public b41 e() {
        clearVideoSizeConstraints();
        return this;
    }

    public b41 i(Integer maxHeight) {
        setMaxVideoSize(Integer.MAX_VALUE, maxHeight);
        return this;
    }
}
