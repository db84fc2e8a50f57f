/*
 * Written from its callers (SourceSettingsContent's submit and outlined buttons): material3's Button and
 * OutlinedButton. R8 trimmed the parameters its callers always leave at their defaults (they pass null for them);
 * the $changed and $default masks are in the library's ten-parameter layout and are handed on unchanged. The
 * click is the app's Action.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComponentKit {
    private ComponentKit() {
    }

    private static Function0<Unit> click(Action action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    /** Button(onClick, modifier, enabled, shape, colors, ..., content). */
    public static void filledButton(Action onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(click(onClick), modifier, enabled, shape, colors, null, null, null, null, content, composer,
                changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, ..., content). */
    public static void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Shape shape, Object unused1,
            Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(click(onClick), modifier, enabled, shape, null, null, null, null, null, content,
                composer, changed, defaults);
    }
}
