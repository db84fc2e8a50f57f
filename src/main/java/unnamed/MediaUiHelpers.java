/*
 * TEMP shim (h21): MediaUiHelpers waits in src/pending (Settings group). ScreenRouteContent case 4 calls
 * MediaUiHelpers.ViewModelScreen(addSource, watchHistory, account, remote, profiles, null, Composer, 0)
 * (ScreenNavigationAction 5, 11, 13, 14, 15); this hands on to the written SettingsRoutePage.SettingsScreen until
 * the first commit's file comes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MediaUiHelpers {
    private MediaUiHelpers() {
    }

    public static void ViewModelScreen(c02 onAddSource, c02 onWatchHistory, c02 onAccount, c02 onRemote, c02 onProfiles,
            Modifier modifier, Composer composer, int changed) {
        SettingsRoutePage.SettingsScreen(onAddSource, onWatchHistory, onAccount, onProfiles, onRemote, modifier,
                composer, changed);
    }
}
