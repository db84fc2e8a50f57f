/*
 * Written from its caller ScreenComponents.a (keyDialog): the dialog's confirm button (R8's merged content class;
 * kind 2 only): OK hands the text field's current text to onAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final StringResources strings;
    public final e02 onAction;
    public final MutableState textState;

    public ScaffoldContent(byte kind, StringResources strings, e02 onAction, MutableState textState) {
        this.kind = kind;
        this.strings = strings;
        this.onAction = onAction;
        this.textState = textState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            KeyDialogParts.textButton(() -> {
                onAction.invoke(textState.getValue());
                return Unit.INSTANCE;
            }, strings.o8, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
