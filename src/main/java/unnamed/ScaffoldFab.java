/*
 * Written from its caller ScreenComponents.a (keyDialog): the dialog's text, a text field over the remembered
 * text state (seeded with the stored key), each edit written back to the state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldFab implements Function2<Composer, Integer, Unit> {
    public final StringResources strings;
    public final MutableState textState;

    public ScaffoldFab(StringResources strings, MutableState textState) {
        this.strings = strings;
        this.textState = textState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NavigationUi.textField((String) textState.getValue(), (Function1) text -> {
                textState.setValue(text);
                return Unit.INSTANCE;
            }, androidx.compose.ui.Modifier.Companion, KeyDialogParts.KEY_LABEL, false, false, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
