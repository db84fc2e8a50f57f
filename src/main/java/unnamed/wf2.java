/*
 * Written from its callers (MediaUiHelpers2's icon getters and caches: the built Rounded icons): R8's name for
 * ui's ImageVector as the icon getters hand it out; joined to the project's icon holder InfoItem.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class wf2 extends InfoItem {
    public wf2(ImageVector vector) {
        super(vector);
    }
}
