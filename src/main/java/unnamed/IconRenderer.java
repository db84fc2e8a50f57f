/*
 * Written from its caller ScreenContentLambda (kinds 0, 1, 3, 15): Icon(icon, description, modifier, tint), handed on to IconView.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconRenderer {
    private IconRenderer() {
    }

    public static void icon(InfoItem icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconView.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
