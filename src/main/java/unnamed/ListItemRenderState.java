/*
 * Written from its caller (AvatarRenderer.drawInitialsAvatar: `ListItemRenderState.create(alignment, false)` as an
 * inlined Box's measure policy): foundation's BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class ListItemRenderState {
    private ListItemRenderState() {
    }

    public static wo3 create(Alignment alignment, boolean propagateMinConstraints) {
        return new wo3(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
