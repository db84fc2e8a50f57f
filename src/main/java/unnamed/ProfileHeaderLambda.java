/*
 * Written from its caller ProfileScreenContent (the profile form grid's first item: new ProfileHeaderLambda(theme,
 * viewModel, onSelect, onEdit); the same two states go, the other way round, to ScreenContentLambda kind 12, the
 * avatar grid): the form's head over the name and avatar states. It draws the chosen avatar with the first commit's
 * AvatarRenderer (initials from the name), says which avatar it is, and holds the name field, which the form's
 * focus target (ColorScheme2, the focus requester holder) can focus.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileHeaderLambda implements Function3 {
    public final StringResources strings;
    public final ColorScheme2 focus;
    public final MutableState name;
    public final MutableState avatar;

    public ProfileHeaderLambda(StringResources strings, ColorScheme2 focus, MutableState name, MutableState avatar) {
        this.strings = strings;
        this.focus = focus;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            String key = (String) avatar.getValue();
            String value = (String) name.getValue();
            ProfileFormColumn.column(composer, NavigationUiValues.fillWidth(), () -> {
                AvatarRenderer.drawAvatar(key, value, Modifier.Companion, ProfileScreenKt.AVATAR_SIZE, 0f, composer, 0, 0x10);
                NavigationUi.text("Avatar: " + ProfileChooserActions.avatarLabel(key), 0L, composer);
                NavigationUi.textField(value, typed -> {
                    name.setValue(typed);
                    return Unit.INSTANCE;
                }, FocusRequesterModifierKt.focusRequester(NavigationUiValues.fillWidth(), focus.requester),
                        "Profile name", false, false, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
