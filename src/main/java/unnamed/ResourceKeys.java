/*
 * Thin holder under the obfuscated name ResourceKeys: hands on to RecomposeScopeImplKt.updateChangedFlags, which a restart lambda applies to
 * its saved $changed (with bit 0 forced on) before recomposing the composable again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ResourceKeys {
    private ResourceKeys() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int M(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
    /** Room 2.7's SQLiteConnectionUtil.getTotalChangedRows: rows changed by the last write. */
    public static int getChanges(androidx.sqlite.SQLiteConnection connection) {
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** MainActivity's inlined setContent: ViewTreeSavedStateRegistryOwner.get(view). */
    public static androidx.savedstate.SavedStateRegistryOwner get(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    /**
     * The address a new source is stored under (PlaylistSyncCoroutine): an Xtream server as the repository
     * normalizes it (trimmed, with a scheme, without trailing slashes or player_api.php), an M3U link trimmed, a
     * file's content URI as given.
     */
    public static String resolveSource(com.obdadex.iptvstream.domain.model.PlaylistType type, String url) {
        if (url == null) return null;
        switch (type) {
            case XTREAM:
                return url.isBlank() ? url : RepositoryHelpersKt.normalizeServerUrl(url);
            case M3U_URL:
                return url.trim();
            default:
                return url;
        }
    }
}
