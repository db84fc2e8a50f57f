/*
 * Written from its caller ProfileScreenContent: R8's merged section items of the profile form grid, each over one
 * state. Kind 6 (given the onDelete state, always added) is the profile's PIN field, as the written chooser's form
 * had it: a PIN typed here protects the profile (stored only as its hash by ProfileRepository). Kind 7 (given the
 * onOpen state, added only while an existing profile is edited) puts the avatar back to the profile's initials.
 * Other kinds are not known from this caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileSectionLambda implements Function3 {
    public final StringResources strings;
    public final MutableState state;
    public final byte kind;

    public ProfileSectionLambda(StringResources strings, MutableState state, byte kind) {
        this.strings = strings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 6 && kind != 7) {
            throw new IllegalStateException("ProfileSectionLambda kind " + kind + " is not written yet");
        }
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            if (kind == 6) {
                NavigationUi.textField((String) state.getValue(), typed -> {
                    state.setValue(typed);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), "Profile PIN (optional)", false, true, composer);
            } else {
                NavigationUi.button(() -> {
                    state.setValue("");
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, "Initials", composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
