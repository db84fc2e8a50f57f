/*
 * Written from its callers (SourceSettingsContent's fields, SettingsItemContent's rows: an icon declared under
 * this name and handed on to the written field and row composables): an icon, holding the library ImageVector.
 * The first commit's own icon paths are not in the decompile; material-icons-core icons stand in for them.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class InfoItem {
    public final ImageVector vector;

    public InfoItem(ImageVector vector) {
        this.vector = vector;
    }
}
