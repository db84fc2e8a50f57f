/*
 * Builds, once at class load, a table from PlaylistType ordinals to the case numbers 1 to 3 used
 * when switching on that enum.
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.PlaylistType;

// Maps PlaylistType ordinals to the case numbers used by switch statements.
public abstract class PlaylistTypeMapping {
    public static final int[] $SwitchMap$com$obdadex$iptvstream$domain$model$PlaylistType;

    static {
        int[] mapping = new int[PlaylistType.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime only leaves its slot
        // at 0, which matches no case.
        try {
            mapping[PlaylistType.M3U_URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaylistType.XTREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaylistType.M3U_FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdadex$iptvstream$domain$model$PlaylistType = mapping;
    }
}
