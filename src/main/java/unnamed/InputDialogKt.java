/*
 * Written from its caller (DetailScreenContent): the parental PIN dialog shown while a locked screen waits to
 * open. A material3 AlertDialog titled "Parental PIN" with a password TextField (its label says why the PIN is
 * asked, or that the last PIN was wrong), an OK button (onConfirm) and a Cancel button (onDismiss).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputDialogKt {
    private InputDialogKt() {
    }

    public static void InputDialog(String value, boolean isError, Function1 onValueChange, Function0 onConfirm,
            Function0 onDismiss, Composer composer, int changed) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        Function2 confirm = ComposeUtils.R(-633447341, (Function2) (c, ch) -> {
            Buttons.textButton(onConfirm, null, false, null, null, null, label(strings.pinConfirm, (Composer) c),
                    (Composer) c, 0, 62);
            return Unit.INSTANCE;
        }, composer);
        Function2 dismiss = ComposeUtils.R(-633447342, (Function2) (c, ch) -> {
            Buttons.textButton(onDismiss, null, false, null, null, null, label(strings.cancelLabel, (Composer) c),
                    (Composer) c, 0, 62);
            return Unit.INSTANCE;
        }, composer);
        Function2 title = ComposeUtils.R(-633447343, (Function2) (c, ch) -> {
            NavigationUi.text(strings.lockSetTitle, 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Function2 text = ComposeUtils.R(-633447344, (Function2) (c, ch) -> {
            NavigationUi.textField(value, onValueChange, NavigationUiValues.fillWidth(),
                    isError ? strings.pinWrong : strings.parentalControlSubtitle, isError, true, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        NavigationUi.alertDialog(onDismiss, confirm, dismiss, title, text, composer);
    }

    private static Function3 label(String label, Composer composer) {
        return ComposeUtils.R(label.hashCode(), (Function3) (row, c, ch) -> {
            NavigationUi.text(label, 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }
}
