/*
 * Thin holder under the name DialogsKt: AlertDialog is R8's trimmed call of material3 AlertDialog (icon and
 * tonalElevation dropped, always at their defaults), handed on to NavigationUi.alertDialog; the slots the caller
 * passes as null (modifier, shape, colours, properties) stay at their defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogsKt {
    private DialogsKt() {
    }

    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        NavigationUi.alertDialog(onDismissRequest, confirmButton, dismissButton, title, text, composer);
    }
}
