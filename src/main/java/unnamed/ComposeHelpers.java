/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): R8's outlines of the node's composite-key-hash update (ErrorFactory.updateKeyHash) and of a replace group
 * opened with a spacer of the given height (ErrorFactory.box).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ErrorFactory.updateKeyHash(hash, composer, value, setter);
    }

    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        ErrorFactory.box(composer, key, modifier, height, spacerComposer);
    }
}
