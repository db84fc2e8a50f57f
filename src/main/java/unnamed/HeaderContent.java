/*
 * Written from its callers (ActivityLambda, the exit dialog's confirm button): R8's merged button-label
 * lambdas (RowScope content of a TextButton) reading the host's strings. Kind 29 is the Exit label; kind 8 (as
 * CardContent, ScreenContentLambda kind 13: the profile form's photo card) is the Pick photo label; other kinds
 * belong to other callers and are added by them. Kinds 9 and 10 (as CardContent, LambdaBlock kind 4: the link-code
 * card's button, with and without a code) are PairingPanel's Pair label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class HeaderContent implements Function3 {
    public final StringResources strings;
    public final byte kind;

    public HeaderContent(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 29 && kind != 8 && kind != 9 && kind != 10) {
            throw new IllegalStateException(getClass().getSimpleName() + " kind " + kind + " is not written yet");
        }
        if (composer.shouldExecute(true, changed & 1)) {
            NavigationUi.text(kind == 8 ? ProfileScreenKt.PICK_PHOTO
                    : kind == 9 || kind == 10 ? PairingPanel.PAIR_BUTTON : strings.exitConfirm, 0L, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
