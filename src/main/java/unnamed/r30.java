/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): lazyLayoutBeyondBoundsModifier(state, orientation, ...); returns the modifier as given (ContentCarousel has no caller).
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

public final class r30 {
    private r30() {
    }

    public static Modifier F(Modifier modifier, q93 state, Orientation orientation, gj index, boolean enabled,
            ts1 data, Object beyondBoundsInfo, Object unused) {
        return modifier;
    }

    /** ComposeContentRenderer case 1: the addon row's icon (material-icons-core's Icons.Filled.Build stands in). */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return androidx.compose.material.icons.filled.BuildKt.getBuild(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
