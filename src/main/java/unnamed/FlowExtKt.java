/*
 * Thin holder under the obfuscated name FlowExtKt (ChannelListLambda, the guide's content): e is R8's trimmed search
 * field (value, onValueChange, modifier, the placeholder text, the leading icon, ...), handed on to
 * NavigationUi.textField with the placeholder as its label (the icon and the remaining flags are not drawn); a is
 * R8's trimmed LazyColumn(modifier, state, ..., content), with a null state at its remembered default.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

public final class FlowExtKt {
    private FlowExtKt() {
    }

    public static void e(String value, Function1 onValueChange, Modifier modifier, Object label, String placeholder,
            ImageVector leadingIcon, boolean isError, int maxLines, int minLines, boolean readOnly, long color,
            Object a, Object b, Object c, boolean flag, Composer composer, int changed, int changed1, int defaults) {
        NavigationUi.textField(value, onValueChange, modifier, placeholder, isError, false, composer);
    }

    public static void a(Modifier modifier, LazyListState state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        // defaults: state(1) when none, contentPadding(2), reverseLayout(3), arrangement(4), alignment(5),
        // flingBehavior(6), userScrollEnabled(7), overscroll(8)
        LazyDslKt.LazyColumn(modifier, state, null, reverseLayout, null, null, null, true, null, content, composer, 0,
                (state == null ? 1 << 1 : 0) | (1 << 2) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** SettingsScreenContent's menu and page lists: LazyColumn(modifier, state, verticalArrangement, content), the
     *  rest at defaults (the same shape as a, with the arrangement given). */
    public static void list(Modifier modifier, LazyListState state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, null, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement, null, null, true, null, content,
                composer, 0, (state == null ? 1 << 1 : 0) | (1 << 2) | (arrangement == null ? 1 << 4 : 0) | (1 << 5)
                        | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** SettingsPageContent's theme dialog list: the same LazyColumn as list. */
    public static void ToggleRow(Modifier modifier, LazyListState state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        list(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content,
                composer, changed, defaults);
    }
}
