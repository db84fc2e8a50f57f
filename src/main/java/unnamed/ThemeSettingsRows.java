/*
 * The Settings route's first-commit switch rows and subtitle-style card (JOBS.md jobs 32 and 49): ThemeSettingsScreen
 * items added to SettingsRoutePage's list, in the order the first commit's settings page (PageContentBuilder, waiting)
 * adds them: its playback run (switch ids 15, 16, 1-9), its appearance pair (12, 13), the switch of its last section
 * (11), and its subtitle section's card (10, the editor drawn by case 14). Each item gets what PageContentBuilder
 * hands it: the strings, the settings view model, the settings state and the accent colour (the theme's accent).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

final class ThemeSettingsRows {
    /** PageContentBuilder's order of the ThemeSettingsScreen items. */
    static final byte[] IDS = {15, 16, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 11, 10};

    private ThemeSettingsRows() {
    }

    static void rows(LazyListScope list, StringResources strings, ColorSelectCallback viewModel, MutableState settingsState,
            long accent) {
        for (byte id : IDS) {
            ThemeSettingsScreen item = new ThemeSettingsScreen(strings, viewModel, settingsState, accent, id);
            ScreenRows.item(list, "theme-settings:" + id, c -> item.invoke(null, (Composer) c, 1));
        }
    }
}
