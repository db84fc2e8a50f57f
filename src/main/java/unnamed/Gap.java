/*
 * Written from its callers (SourceSettingsContent: `Gap.place(composer, modifier)`): foundation's Spacer(modifier).
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Gap {
    private Gap() {
    }

    public static void place(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
