/*
 * Written from its caller ThemeSettingsScreen (its switch rows: switchRow(title, summary, enabled, color, handler,
 * composer, 0)): the first commit's settings toggle row, title over summary in the row colour and a Switch showing
 * enabled that hands each change to the handler (ToggleRowContent, the content of the settings screen's toggle card).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SettingRows {
    private SettingRows() {
    }

    public static void switchRow(String title, String summary, boolean enabled, long color, ToggleHandler onToggle,
            Composer composer, int changed) {
        new ToggleRowContent(enabled, onToggle, title, summary, color).invoke(null, composer, 1);
    }
}
