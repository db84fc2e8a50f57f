/*
 * Written from its caller (DetailScreenContent, the exit dialog): composable text slots reading the host's
 * strings. 6 is the dialog title, 7 its message.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Compose text slot that picks one of the host's strings by kind and draws it with
 * NavigationUi.text. It reads the string when it composes, not when it is built.
 */
public final class StringsLambda implements s02 {
    public final StringResources strings;
    public final byte kind;

    public StringsLambda(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is fixed at true, so the low bit of changed alone decides between
        // drawing and skipping.
        if (composer.shouldExecute(true, changed & 1)) {
            switch (kind) {
                case 6:
                    NavigationUi.text(strings.exitTitle, 0L, composer);
                    break;
                case 7:
                    NavigationUi.text(strings.exitMessage, 0L, composer);
                    break;
                // Any kind other than 6 or 7 throws, so callers may build this only with those
                // two.
                default:
                    throw new IllegalStateException("StringsLambda kind " + kind + " is not written yet");
            }
        } else {
            // Skipping leaves the text already composed in place without reading strings again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
