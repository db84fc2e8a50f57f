/*
 * Written from its caller (the first commit's PlayerScreenContent, the signed-in branch: the content of its
 * Scaffold, new PlayerScreenBody(isTopLevel, screen, scope, navigator, language tag, the three PIN dialog states,
 * back stack, the active-profile state, a visibility state, the bar flag state, the exit-request state)): the same
 * page NavigationKt's host draws through DetailScreenContent, inside the outer Scaffold's padding: a Scaffold whose
 * bottom bar is DetailBarContent (the seven tabs, on a top-level screen outside fullscreen) and whose content is
 * DetailMainContent (the route switch). Fullscreen (picture-in-picture) comes from DefaultSpecs.a, the accent colour
 * from the colour scheme, and the bottom-bar flag is the bar flag state (navigator.o) on a top-level screen outside
 * fullscreen, as the host computes them. The active-profile and visibility states are not read here (no file shows
 * what the first commit's body did with them).
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerScreenBody implements Function3 {
    public final boolean isTopLevel;
    public final Screen screen;
    public final CoroutineScope scope;
    public final PlaybackNavigator navigator;
    public final String languageTag;
    public final MutableState pendingScreen;
    public final MutableState pinText;
    public final MutableState pinError;
    public final SnapshotStateList backStack;
    public final State profileState;
    public final MutableState visible;
    public final State barState;
    public final MutableState exitRequested;

    public PlayerScreenBody(boolean isTopLevel, Screen screen, CoroutineScope scope, PlaybackNavigator navigator,
            String languageTag, MutableState pendingScreen, MutableState pinText, MutableState pinError,
            SnapshotStateList backStack, State profileState, MutableState visible, State barState,
            MutableState exitRequested) {
        this.isTopLevel = isTopLevel;
        this.screen = screen;
        this.scope = scope;
        this.navigator = navigator;
        this.languageTag = languageTag;
        this.pendingScreen = pendingScreen;
        this.pinText = pinText;
        this.pinError = pinError;
        this.backStack = backStack;
        this.profileState = profileState;
        this.visible = visible;
        this.barState = barState;
        this.exitRequested = exitRequested;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PaddingValues padding = (PaddingValues) paddingArg;
        boolean isFullscreen = ((PipCallbacks) composer.consume(DefaultSpecs.a)).a;
        long accentColor = ColorValue2.a((ColorScheme) composer.consume(LocalColor.a));
        boolean showBottomBar = Boolean.TRUE.equals(barState.getValue()) && isTopLevel && !isFullscreen;
        Object bar = ComposeUtils.R(1390152331, new DetailBarContent(isTopLevel, isFullscreen, accentColor, screen,
                languageTag, scope, navigator, pendingScreen, pinText, pinError, backStack), composer);
        Object content = ComposeUtils.R(1390152332, new DetailMainContent(screen, isFullscreen, showBottomBar, backStack,
                isTopLevel, scope, navigator, accentColor, languageTag, exitRequested, pendingScreen, pinText, pinError),
                composer);
        NavigationUi.scaffold(PaddingKt.padding(SizeModifierFactory.c, padding), null,
                (kotlin.jvm.functions.Function2) bar, null, null, 0, 0L, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                (Function3) content, composer, 0, 250);
        return Unit.INSTANCE;
    }
}
