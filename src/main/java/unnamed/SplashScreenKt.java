/*
 * Written from its callers (AppContentLambda's variant 0 Splash branch: splashScreen(BackStackLambda 0,
 * SplashActionLambda 15, null, Composer, 6); the playlist row's badge: n(Modifier, Shape), the clip)
 * (the Splash UI is missing from the decompile): the Splash route's sign-in screen.
 * Email and password fields and a Sign in button call CloudAccountManager.loginWithPassword (through the
 * PlaybackNavigator's account manager, NavigationUiValues.signIn); the account state's error text is shown
 * under the fields and the button is disabled while a sign-in runs. Once the session is restored or a sign-in
 * succeeds (initialized and logged in), the second callback runs (SplashActionLambda 15: Home replaces the Splash
 * screen and the last channel resumes when that setting is on); ProfilesRedirect then pushes the profile chooser
 * when profiles exist. The first callback is not run: no file shows what the Splash did with it.
 * A Name field and Create account call CloudAccountManager.registerAccount(email, password, name)
 * (NavigationUiValues.register); its refusal shows on the same error line and its session signs in as above.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class SplashScreenKt {
    private SplashScreenKt() {
    }

    /** n: Modifier.clip(shape), as the playlist row's badge calls it. */
    public static Modifier n(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void splashScreen(c02 first, c02 onSignedIn, Modifier modifier, Composer composer, int changed) {
        PlaybackNavigator navigator = ScreenViewModels.of(PlaybackNavigator.class, composer);
        CoroutineScope scope = ViewModelKt.getViewModelScope(navigator);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        State account = h43.j(navigator.getPlaylistState(), composer);
        AccountState state = (AccountState) account.getValue();
        MutableState email = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState password = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState name = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));

        boolean signedIn = state.getInitialized() && state.getLoggedIn();
        composer.startReplaceGroup(signedIn ? 1453119220 : 1453119221);
        if (signedIn) {
            o77.i((Function2) (s, continuation) -> onSignedIn.invoke(), composer, Boolean.TRUE);
        }
        composer.endReplaceGroup();

        long errorColor = ColorValue2.error((ColorScheme) composer.consume(LocalColor.a));
        boolean busy = state.getLoading();
        String error = state.getError();
        Function0 onSignIn = () -> {
            NavigationUiValues.signIn(scope, navigator, context, (String) email.getValue(), (String) password.getValue());
            return Unit.INSTANCE;
        };
        Function0 onCreateAccount = () -> {
            NavigationUiValues.register(scope, navigator, (String) email.getValue(), (String) password.getValue(),
                    (String) name.getValue());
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
            ScreenRows.item(list, "name", c -> {
                NavigationUi.textField((String) name.getValue(), (Function1) text -> {
                    name.setValue(text);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), strings.nameHint, error != null, false, (Composer) c);
                return Unit.INSTANCE;
            });
            if (error != null) {
                ScreenRows.row(list, "error", c -> NavigationUi.text(error, errorColor, c));
            }
            ScreenRows.button(list, "signIn", strings.signInButton, !busy, onSignIn);
            ScreenRows.button(list, "createAccount", strings.createAccountButton, !busy, onCreateAccount);
            PairingPanel.linkCodeItem(list); // a TV is signed in by a phone's claim of its code
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : SizeModifiers.FILL, NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(),
                content, composer);
    }
}
