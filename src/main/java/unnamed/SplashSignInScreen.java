/*
 * Written from JOBS.md job 3 (the Splash UI is missing from the decompile): the Splash route's sign-in screen.
 * Email and password fields and a Sign in button call CloudAccountManager.loginWithPassword (through the
 * PlaybackNavigator's account manager, NavigationUiValues.signIn); the account state's error text is shown
 * under the fields and the button is disabled while a sign-in runs. Once the session is restored or a sign-in
 * succeeds (initialized and logged in), Home replaces the Splash screen; ProfilesRedirect then pushes the profile
 * chooser when sources exist.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SplashSignInScreen {
    private SplashSignInScreen() {
    }

    public static void SignIn(PlaybackNavigator navigator, CoroutineScope scope, Screen currentScreen,
            SnapshotStateList backStack, Modifier modifier, Composer composer) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        State account = h43.j(navigator.getPlaylistState(), composer);
        AccountState state = (AccountState) account.getValue();
        MutableState email = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState password = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));

        boolean signedIn = state.getInitialized() && state.getLoggedIn();
        composer.startReplaceGroup(signedIn ? 1453119220 : 1453119221);
        if (signedIn) {
            o77.i(NavigationUiValues.openHome(currentScreen, backStack), composer, Boolean.TRUE);
        }
        composer.endReplaceGroup();

        long errorColor = ColorValue2.error((ColorScheme) composer.consume(LocalColor.a));
        boolean busy = state.getLoading();
        String error = state.getError();
        Function0 onSignIn = () -> {
            NavigationUiValues.signIn(scope, navigator, (String) email.getValue(), (String) password.getValue());
            return Unit.INSTANCE;
        };
        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", strings.signInTitle);
            ScreenRows.item(list, "email", c -> {
                NavigationUi.textField((String) email.getValue(), (Function1) text -> {
                    email.setValue(text);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), strings.emailLabel, error != null, false, (Composer) c);
                return Unit.INSTANCE;
            });
            ScreenRows.item(list, "password", c -> {
                NavigationUi.textField((String) password.getValue(), (Function1) text -> {
                    password.setValue(text);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), strings.passwordLabel, error != null, true, (Composer) c);
                return Unit.INSTANCE;
            });
            if (error != null) {
                ScreenRows.row(list, "error", c -> NavigationUi.text(error, errorColor, c));
            }
            ScreenRows.button(list, "signIn", strings.signInButton, !busy, onSignIn);
            PairingPanel.linkCodeItem(list); // job 35: a TV is signed in by a phone's claim of its code
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier, NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(),
                content, composer);
    }
}
