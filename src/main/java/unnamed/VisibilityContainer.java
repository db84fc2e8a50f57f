/*
 * Written from its caller (PlayerScreen's channel/episode list: show(visible, modifier, enter, exit, null,
 * content, composer, 200064, 16)): animation's AnimatedVisibility(visible, modifier, enter, exit, label,
 * content). The content is invoked with the ScrollTarget scope its lambda (PlayerScreenContent2) casts to.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class VisibilityContainer {
    private VisibilityContainer() {
    }

    public static void show(boolean visible, Modifier modifier, EnterAnimation enter, ExitAnimation exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        Function3 scoped = ComposeUtils.R(-1480569363, (Function3) (scope, c, ch) ->
                content.invoke(ScrollTarget.INSTANCE, c, ch), composer);
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter.transition, exit.transition, label, scoped,
                composer, 0, label == null ? 16 : 0);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with the transitions as they are (RoomQueryHelper.c). */
    public static void show(boolean visible, Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, Function3 content, Composer composer) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, 0,
                (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }
}
