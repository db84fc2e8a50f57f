/*
 * Written from its caller (DetailScreenContent, the Scaffold's content): the route switch of the navigation
 * host. Splash shows the sign-in screen (SplashSignInScreen). The first commit's other screens (Profiles, Home,
 * the tabs, details, Player ...) are not in the build yet, so their routes show nothing until they arrive.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class DetailMainContent implements Function3 {
    public final Screen screen;
    public final boolean isFullscreen;
    public final boolean showBottomBar;
    public final SnapshotStateList backStack;
    public final boolean isTopLevel;
    public final CoroutineScope scope;
    public final PlaybackNavigator navigator;
    public final long accentColor;
    public final String languageTag;
    public final MutableState exitRequested;
    public final MutableState pendingScreen;
    public final MutableState pinText;
    public final MutableState pinError;

    public DetailMainContent(Screen screen, boolean isFullscreen, boolean showBottomBar, SnapshotStateList backStack,
            boolean isTopLevel, CoroutineScope scope, PlaybackNavigator navigator, long accentColor, String languageTag,
            MutableState exitRequested, MutableState pendingScreen, MutableState pinText, MutableState pinError) {
        this.screen = screen;
        this.isFullscreen = isFullscreen;
        this.showBottomBar = showBottomBar;
        this.backStack = backStack;
        this.isTopLevel = isTopLevel;
        this.scope = scope;
        this.navigator = navigator;
        this.accentColor = accentColor;
        this.languageTag = languageTag;
        this.exitRequested = exitRequested;
        this.pendingScreen = pendingScreen;
        this.pinText = pinText;
        this.pinError = pinError;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (screen instanceof Screen.Splash) {
            composer.startReplaceGroup(-1526102387);
            SplashSignInScreen.SignIn(navigator, scope, screen, backStack,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1526102388);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
