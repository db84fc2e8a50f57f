/*
 * Thin holder (SpacerKt as named by Spacer's callers): every member hands on to
 * androidx.compose.foundation.layout.SpacerKt.Spacer (called (composer, modifier), $changed dropped: 0).
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacer {
    private Spacer() {}

    public static void e(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void space(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void emit(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void add(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** PlayerScreen's tracks button icon: material's AutoMirrored List. */
    public static InfoItem tracksIcon() {
        return new InfoItem(androidx.compose.material.icons.automirrored.filled.ListKt.getList(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** ScreenContentLambda kind 1: the poster placeholder of a series (material's Home as a plain placeholder; the
     * first commit's own art is not in the decompile). */
    public static androidx.compose.ui.graphics.vector.ImageVector getTvIcon() {
        return androidx.compose.material.icons.filled.HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** ScreenContentLambda kind 9: whether a fling of this velocity moves forward (against a reversed layout). */
    public static boolean isBeyondBounds(VolumeController controller, float velocity) {
        return controller.getPagerState().getLayoutInfo().getReverseLayout() ? velocity < 0.0f : velocity > 0.0f;
    }

    /** ScreenContentLambda kind 9: the current page's offset from its snapped position, in px. */
    public static float getOffset(VolumeController controller) {
        return controller.getPagerState().getCurrentPageOffsetFraction() * controller.layout().pageCount;
    }

    /** ComposeScreenLambda kind 1's header slot (height 88, bottom padding 16): an empty space of that height; the
     *  three flags are carried (plain: no file shows the first commit's header). */
    public static void header(Modifier modifier, float height, boolean first, boolean second, boolean third, Composer composer,
            int changed, int defaults) {
        space(composer, SizeModifierFactory.height(modifier, height));
    }

    /** SettingsScreenContent's header icon slot (size 38): a space of that size; the three flags are carried
     *  (plain, as header: no file shows the first commit's icon). */
    public static void icon(Modifier modifier, float size, boolean first, boolean second, boolean third, Composer composer,
            int changed, int defaults) {
        space(composer, SizeModifierFactory.size(modifier == null ? Modifier.Companion : modifier, size));
    }
}
