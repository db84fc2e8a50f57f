/*
 * TEMP-SHIM (h23): only the member SourceSettingsContent calls from the navigation group's pending
 * MediaUiHelpers2 (owned by h21): secretInfo, the password field's icon (Icons.Filled.Lock as a stand-in).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;

public final class MediaUiHelpers2 {
    private MediaUiHelpers2() {
    }

    public static InfoItem secretInfo() {
        return new InfoItem(LockKt.getLock(Icons.Filled.INSTANCE));
    }
}
