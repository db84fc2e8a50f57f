/*
 * Written from its caller ProfileScreenContent (new ProfileThemedLambda(theme, (byte) 7), the grid item right before
 * ScreenContentLambda kind 12, the built-in avatar grid): R8's merged heading items; kind 7 heads the avatar
 * choices. Other kinds are not known from this caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileThemedLambda implements Function3 {
    public static final String AVATARS = "Choose an avatar";

    public final StringResources strings;
    public final byte kind;

    public ProfileThemedLambda(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 7) {
            throw new IllegalStateException("ProfileThemedLambda kind " + kind + " is not written yet");
        }
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            NavigationUi.text(AVATARS, 0L, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
