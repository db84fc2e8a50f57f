/*
 * Media3's TrackSelectionParameters under the name the decompiled code uses (its constructor from a
 * builder is protected, so the name is a thin subclass built from a b41).
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public final class c41 extends TrackSelectionParameters {
    public c41(b41 builder) {
        super(builder);
    }
}
