/*
 * Written from their caller ScreenComponents.a (keyDialog: SettingsScreenContent's TMDb and OMDb key dialogs,
 * an AlertDialog whose text field starts at the stored key): what its four slots (ScaffoldContent, ScaffoldAction,
 * ScaffoldBody, ScaffoldFab) share: the dialog's text button and the key label ("API key": StringResources holds
 * no such label).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class KeyDialogParts {
    static final String KEY_LABEL = "API key";

    private KeyDialogParts() {
    }

    /** TextButton(onClick) { Text(label) }. */
    static void textButton(Function0 onClick, String label, Composer composer) {
        Function3 content = ComposeUtils.R(label.hashCode(), (Function3) (scope, c, changed) -> {
            NavigationUi.text(label, 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        // defaults: modifier through interactionSource (bits 1-8)
        CardContainer.textButton(onClick, null, true, null, null, null, content, composer, 0, 0x1FE);
    }
}
