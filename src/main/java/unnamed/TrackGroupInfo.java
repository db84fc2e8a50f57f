/*
 * Immutable value holding one track group, a support level and a selection flag per track, and
 * whether adaptive switching applies. Instances are compared and hashed by content. The static
 * keys are base-36 renderings of 0, 1, 3 and 4, which give "0", "1", "3" and "4".
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Arrays;

public final class TrackGroupInfo {
    public static final String FIELD_ADAPTIVE_SUPPORTED;
    public static final String FIELD_TRACK_GROUP;
    public static final String FIELD_TRACK_SELECTED;
    public static final String FIELD_TRACK_SUPPORT;

    static {
        final int apiLevel = Util.SDK_INT;
        FIELD_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_ADAPTIVE_SUPPORTED = Integer.toString(1, 36);
        FIELD_TRACK_SUPPORT = Integer.toString(3, 36);
        FIELD_TRACK_SELECTED = Integer.toString(4, 36);
    }

    public final boolean adaptiveSupported;
    public final int length;
    public final TrackGroup mediaTrackGroup;
    public final boolean[] trackSelected;
    public final int[] trackSupport;

    public TrackGroupInfo(final TrackGroup mediaTrackGroup, final boolean b, final int[] array, final boolean[] array2) {
        // The group's count a becomes length. Both arrays must hold exactly a entries, and
        // ComposeUtils.checkCondition verifies this before anything else is stored.
        final int a = mediaTrackGroup.length;
        this.length = a;
        Assertions.checkArgument(a == array.length && a == array2.length);
        this.mediaTrackGroup = mediaTrackGroup;
        // Adaptive support needs both the flag and more than one track, so a single-track group (a
        // == 1) is never adaptive even when b is true.
        this.adaptiveSupported = (b && a > 1);
        // Both arrays are cloned, so later writes by the caller do not change this object.
        this.trackSupport = array.clone();
        this.trackSelected = array2.clone();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so only objects whose class is exactly
        // TrackGroupInfo can compare equal.
        if (o != null && TrackGroupInfo.class == o.getClass()) {
            final TrackGroupInfo trackGroupInfo = (TrackGroupInfo)o;
            return this.adaptiveSupported == trackGroupInfo.adaptiveSupported && this.mediaTrackGroup.equals((Object)trackGroupInfo.mediaTrackGroup) && Arrays.equals(this.trackSupport, trackGroupInfo.trackSupport) && Arrays.equals(this.trackSelected, trackGroupInfo.trackSelected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, ((group*31 + adaptive)*31 + support)*31 + selected,
        // with adaptive counted as 1 or 0.
        return Arrays.hashCode(this.trackSelected) + (Arrays.hashCode(this.trackSupport) + ((this.mediaTrackGroup.hashCode() * 31 + (this.adaptiveSupported ? 1 : 0)) * 31)) * 31;
    }
}
