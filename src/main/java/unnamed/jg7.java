/*
 * Thin holder under the obfuscated name jg7: a is material3's AlertDialog (AndroidAlertDialog_androidKt's
 * AlertDialog-Oix01E0, whose JVM name Java source cannot spell, so through IntegerFactory's MethodHandle). R8 trimmed the
 * always-default icon and tonalElevation from the callers' argument list; they are put back at their defaults
 * here, and the callers' $changed/$default masks, which are still in the real 14-parameter layout (icon's and
 * tonalElevation's default bits already set), are handed on as they are.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class jg7 {
    private jg7() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon = default, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation = default, properties).
     */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed,
            int defaults) {
        try {
            IntegerFactory.ALERT_DIALOG.invoke(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, 0.0F, properties, composer, changed,
                    0, defaults | (1 << 4) | (1 << 12));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** EpisodeDetailLambda's watched mark beside the title: Icons.Filled.CheckCircle. */
    public static androidx.compose.ui.graphics.vector.ImageVector x() {
        return androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
