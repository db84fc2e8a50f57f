/*
 * Written from its caller (DetailScreenContent, the Scaffold's content: new DetailMainContent(screen, isTv,
 * showBottomBar, back stack, isTopLevel, scope, navigator, background colour, language tag, and the host's four
 * states)): the page under the scaffold's bars. Inside the scaffold's padding it hands the current screen to the
 * first commit's route switch, AppContentLambda: variant 0 (NavigationKt's own switch, the only one with a Splash
 * case) for the Splash screen, variant 1 for every other route (the screens, callbacks and tags the route tests
 * follow). Which of the two switches the first commit hands a screen to is not in the decompile: this split is a
 * guess. Both get the host's scope, navigator, current screen, top-level flag, back stack and its states.
 * Behind the page, AppBackdrop draws the chosen background style (AnimatedBackgroundKt).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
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
        AppContentLambda routes = screen instanceof Screen.Splash
                ? new AppContentLambda(scope, navigator, screen, isTopLevel, backStack, pendingScreen, pinText, pinError,
                        exitRequested)
                : new AppContentLambda(isTopLevel, screen, scope, navigator, pendingScreen, pinText, pinError, backStack,
                        exitRequested);
        Function3 page = ComposeUtils.R(-409358667, (Function3) (box, c, ch) -> routes.b(screen, c, 0), composer);
        AppBackdrop.draw(composer);
        BoxKt.Box(NavigationUiValues.innerPadding((PaddingValues) padding), null, false, page, composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
