/*
 * Thin holder under the obfuscated name b63: hands on to RecomposeScopeImplKt.updateChangedFlags, which a restart lambda applies to
 * its saved $changed (with bit 0 forced on) before recomposing the composable again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b63 {
    private b63() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int M(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The add-source form's server address check (PlaylistSaveAction): AddSourceUrls.serverUrl, "" when invalid. */
    public static String H(String serverUrl) {
        return AddSourceUrls.serverUrl(serverUrl);
    }

    /** The add-source form's M3U address check (PlaylistSaveAction): AddSourceUrls.playlistUrl, "" when invalid. */
    public static String F(String playlistUrl) {
        return AddSourceUrls.playlistUrl(playlistUrl);
    }
}
