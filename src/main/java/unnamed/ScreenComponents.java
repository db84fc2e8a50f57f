/*
 * TEMP shim (h21): ScreenComponents waits in src/pending (Settings group). ScreenRouteContent case 9 calls
 * ScreenComponents.SettingsScreen(addSource, watchHistory, account, profiles, remote, null, Composer, 0); this hands
 * on to the written SettingsRoutePage.SettingsScreen until the first commit's file comes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenComponents {
    private ScreenComponents() {
    }

    public static void SettingsScreen(c02 onAddSource, c02 onWatchHistory, c02 onAccount, c02 onProfiles, c02 onRemote,
            Modifier modifier, Composer composer, int changed) {
        SettingsRoutePage.SettingsScreen(onAddSource, onWatchHistory, onAccount, onProfiles, onRemote, modifier,
                composer, changed);
    }
}
