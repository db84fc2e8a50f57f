/*
 * Written from its caller (DetailScreenContent, the Scaffold's bottom bar): on a top-level screen outside
 * fullscreen, a material3 NavigationBar with the seven tabs (Home, Live TV, Movies, Series, Favorites, Search,
 * Settings). A tab opens its screen through NavigationKt.launchNavigationEffect (the parental-lock check, then
 * NavigationKt.navigateTo, which replaces the back stack with the tab).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.NavigationKt;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Emits the bottom bar only when the screen is top-level and not fullscreen, and wraps both cases
 * in a replace group. The seven tab screens and their labels sit in two parallel arrays. One loop
 * walks them by index and emits a bar item per tab, with its icon and text, selected when the tab
 * equals the current screen. Every item click passes the same held navigation state and that
 * item's own tab to NavigationKt.launchNavigationEffect.
 */
public final class DetailBarContent implements s02 {
    public final boolean isTopLevel;
    public final boolean isFullscreen;
    public final long accentColor;
    public final Screen screen;
    public final String languageTag;
    public final CoroutineScope scope;
    public final PlaybackNavigator navigator;
    /**
     * These states and the back stack are only passed through to
     * NavigationKt.launchNavigationEffect on a tab click; this class never reads or writes them
     * itself.
     */
    public final MutableState pendingScreen;
    public final MutableState pinText;
    public final MutableState pinError;
    public final SnapshotStateList backStack;

    public DetailBarContent(boolean isTopLevel, boolean isFullscreen, long accentColor, Screen screen,
            String languageTag, CoroutineScope scope, PlaybackNavigator navigator, MutableState pendingScreen,
            MutableState pinText, MutableState pinError, SnapshotStateList backStack) {
        this.isTopLevel = isTopLevel;
        this.isFullscreen = isFullscreen;
        this.accentColor = accentColor;
        this.screen = screen;
        this.languageTag = languageTag;
        this.scope = scope;
        this.navigator = navigator;
        this.pendingScreen = pendingScreen;
        this.pinText = pinText;
        this.pinError = pinError;
        this.backStack = backStack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The bar is hidden on nested screens and also in fullscreen; for example, a top-level
        // screen in fullscreen gives false and leaves the bar out.
        boolean visible = isTopLevel && !isFullscreen;
        // Each branch has its own group key, so showing or hiding the bar replaces the group
        // instead of reusing it; endReplaceGroup closes it on both paths.
        composer.startReplaceGroup(visible ? 2086731905 : 2086731906);
        if (visible) {
            StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
            // tabs[i] and labels[i] belong together, so adding, removing or reordering a tab means
            // changing both arrays the same way, or items get the wrong label.
            Screen[] tabs = {Screen.Home.INSTANCE, Screen.LiveTv.INSTANCE, Screen.Movies.INSTANCE, Screen.Series.INSTANCE,
                    Screen.Favorites.INSTANCE, Screen.Search.INSTANCE, Screen.Settings.INSTANCE};
            String[] labels = {strings.homeTitle, strings.liveTvTitle, strings.moviesTitle, strings.seriesLabel,
                    strings.favoritesTitle, strings.searchTitle, strings.settingsTitle};
            Function3 items = ComposeUtils.R(-1988413094, (Function3) (row, c, ch) -> {
                Composer rowComposer = (Composer) c;
                for (int i = 0; i < tabs.length; i++) {
                    Screen tab = tabs[i];
                    String label = labels[i];
                    // Captures this iteration's tab, so each item navigates to its own screen.
                    Function0 onClick = () -> {
                        NavigationKt.launchNavigationEffect(scope, navigator, pendingScreen, pinText, pinError, screen,
                                backStack, tab);
                        return Unit.INSTANCE;
                    };
                    // Keys differ per tab: icons take -1988413000 down to -1988413006 and texts
                    // -1988412900 down to -1988412906, so with seven tabs the two ranges never
                    // overlap.
                    Function2 icon = ComposeUtils.R(-1988413000 - i, (Function2) (ic, ich) -> {
                        NavigationUi.icon(NavigationUiValues.tabIcon(tab), label, (Composer) ic);
                        return Unit.INSTANCE;
                    }, rowComposer);
                    Function2 text = ComposeUtils.R(-1988412900 - i, (Function2) (tc, tch) -> {
                        NavigationUi.text(label, 0L, (Composer) tc);
                        return Unit.INSTANCE;
                    }, rowComposer);
                    // Selection is by equality with the current screen, so a screen outside the
                    // seven tabs leaves every item unselected.
                    NavigationUi.navigationBarItem((RowScope) row, tab.equals(screen), onClick, icon, text, rowComposer);
                }
                return Unit.INSTANCE;
            }, composer);
            NavigationUi.navigationBar(items, composer);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
