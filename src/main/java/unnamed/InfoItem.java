/*
 * Written from its callers (SourceSettingsContent's fields, SettingsItemContent's rows: an icon declared under
 * this name and handed on to the written field and row composables): an icon, holding the library ImageVector.
 * The first commit's own icon paths are not in the decompile; material-icons-core icons stand in for them.
 * Written from its callers (PlayerScreen's icons: the back, caption, tracks, picture-in-picture, transport,
 * options and catch-up icons it hands to ContentSlot.iconButton and IconView.icon): an icon to draw, holding the
 * real material ImageVector.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public class InfoItem {
    public final ImageVector vector;

    public InfoItem(ImageVector vector) {
        this.vector = vector;
    }
}
