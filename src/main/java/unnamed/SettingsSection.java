/*
 * Written from its callers (AppContentLambda's screen switches hand each tab's ScreenRouteContent, wrapped by
 * ComposeUtils.R, to SettingsSection.section(content, Composer, 6)): the frame of a tab's page. The decompile keeps
 * only the call, so the frame is plain: a Box filling the space the navigation host gives, with the page in it.
 * MovieDetailContent's plot line height (the description style's font size times 1.3) reads checkColor and withAlpha:
 * the TextUnit arithmetic R8 inlined, on packed TextUnit values (unit type in the high bits, the float value in the
 * low 32 bits), as compose-ui-unit's TextUnitKt.checkArithmetic and pack do.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsSection {
    private SettingsSection() {
    }

    public static void section(Function2 content, Composer composer, int changed) {
        Function3 page = ComposeUtils.R(-1718300913, (Function3) (box, c, ch) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer);
        BoxKt.Box(SizeModifiers.FILL, null, false, page, composer, 3072, 6);
    }

    /** TextUnitKt.checkArithmetic: an unspecified TextUnit cannot take part in arithmetic. */
    public static void checkColor(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** TextUnitKt.pack: the unit type with the float value. */
    public static long withAlpha(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** ScreenContentLambda's badges: Int.sp. */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /**
     * PlayerScreenContent's signed-in page: material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, fab,
     * fabPosition, containerColor, contentColor, contentWindowInsets, content) with the caller's masks.
     */
    public static void d(androidx.compose.ui.Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            androidx.compose.foundation.layout.WindowInsets insets, Function3 content, Composer composer, int changed, int defaults) {
        NavigationUi.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
                contentColor, insets, content, composer, changed, defaults);
    }

    /** sp under the name LambdaBlock (the first commit) calls it by. */
    public static long t(int value) {
        return sp(value);
    }

    /** SettingsScreenContent's parental-PIN dialog: a text field starting at current; OK hands the text to onConfirm
     *  (SettingsInputDialogs.inputDialog). */
    public static void inputDialog(String current, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm,
            Composer composer, int changed) {
        SettingsInputDialogs.inputDialog(current, onDismiss, onConfirm, composer);
    }

    /** PlaybackActionFunction kind 5: whether a scroll remainder is too small to count (under half a pixel). */
    public static boolean isWithinEpsilon(float value) {
        return Math.abs(value) < 0.5f;
    }
}
