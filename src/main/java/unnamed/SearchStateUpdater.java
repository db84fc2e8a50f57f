/*
 * Written from its caller ScreenContentLambda (kind 12 remembers new SearchStateUpdater(state, state2, (byte) 7) as a LazyVerticalGrid's
 * content): the grid's content block over two states. Kind 12 is built by ProfileScreenContent with the profile
 * form's avatar state first and its name state second (the states its header item draws): kind 7 lays out the first
 * commit's built-in avatars (AvatarRenderer.artAvatarIds), each cell drawing the figure over the name's initials'
 * colours and a button named after the figure (ProfileChooserActions.avatarLabel) that stores its key in the
 * avatar state. The other files' kinds are not written here.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchStateUpdater implements Callback1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SearchStateUpdater(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 11 || kind == 9) {
            // SettingsScreenContent's text dialog (section10, kind 11) and SettingsScreen2's input dialog (kind 9): the typed
            // text is stored and its error flag cleared.
            ((MutableState) first).setValue(scope);
            ((MutableState) second).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (kind == 7) {
            LazyGridScope grid = (LazyGridScope) scope;
            MutableState avatar = (MutableState) first;
            MutableState name = (MutableState) second;
            for (Object entry : AvatarRenderer.artAvatarIds) {
                String key = (String) entry;
                String label = ProfileChooserActions.avatarLabel(key);
                grid.item(key, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(key.hashCode(), true,
                        (Function3) (itemScope, c, changed) -> {
                            Composer composer = (Composer) c;
                            ProfileFormColumn.column(composer, Modifier.Companion, () -> {
                                AvatarRenderer.drawAvatar(key, (String) name.getValue(), Modifier.Companion,
                                        ProfileScreenKt.AVATAR_SIZE, 0f, composer, 0, 0x10);
                                NavigationUi.button(() -> {
                                    avatar.setValue(key);
                                    return Unit.INSTANCE;
                                }, Modifier.Companion, true, label, composer);
                            });
                            return Unit.INSTANCE;
                        }));
            }
        }
        return Unit.INSTANCE;
    }
}
