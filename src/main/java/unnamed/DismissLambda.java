/*
 * Written from its caller (DetailScreenContent, the exit dialog): kind 7 is the dialog's dismiss button, a
 * TextButton labelled Cancel that sets the dialog's state back to false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DismissLambda implements s02 {
    public final MutableState state;
    public final StringResources strings;
    public final byte kind;

    public DismissLambda(MutableState state, StringResources strings, byte kind) {
        this.state = state;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 7) {
            throw new IllegalStateException("DismissLambda kind " + kind + " is not written yet");
        }
        if (composer.shouldExecute(true, changed & 1)) {
            Function0 onClick = new StateLambda(state, (byte) 29);
            Function3 label = ComposeUtils.R(-1120455617, (Function3) (row, c, ch) -> {
                NavigationUi.text(strings.cancelLabel, 0L, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            // defaults: modifier(1), enabled(2), shape(3), colors(4), elevation(5)
            Buttons.textButton(onClick, null, false, null, null, null, label, composer, 0, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
