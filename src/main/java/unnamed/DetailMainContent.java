/*
 * Written from its caller (DetailScreenContent, the Scaffold's content): the route switch of the navigation
 * host, standing in for the first commit's own switch (AppContentLambda variants 0/1 with ScreenRouteContent), which
 * waits in src/pending/java. Splash shows the sign-in screen (SplashSignInScreen), Profiles the chooser
 * (ProfileScreenKt), Movies the first commit's SortFilterPanel and SeriesDetail the first commit's series page
 * (EpisodeComposablesKt.SeriesDetailScreen), each as AppContentLambda calls it; the other
 * routes (Home, the other tabs, details, Player ...) show nothing until their screens arrive.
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
        } else if (screen instanceof Screen.Profiles) {
            // As AppContentLambda's Profiles branch: the chooser's callback is ScreenVisibilityLambda 10 over the
            // back stack, the top-level flag, the current screen and the exit-request state (NavigationKt's
            // variant-0 captures), remembered while the flag and the screen stay the same.
            composer.startReplaceGroup(664506626);
            boolean changed = composer.changed(isTopLevel) | composer.changedInstance(screen);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenVisibilityLambda(backStack, isTopLevel, screen, exitRequested, (byte) 10);
                composer.updateRememberedValue(rememberedValue);
            }
            ProfileScreenKt.profilesScreen((c02) rememberedValue, null, composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Movies) {
            // As ScreenRouteContent case 10 (AppContentLambda's Movies branch): the movie browser, whose callback is
            // NavigateToDetail variant 2 (a movie id opens Screen.MovieDetail through the navigation effect),
            // remembered while the scope, the navigator and the screen stay the same; drawn inside the scaffold's
            // padding (AppContentLambda's SettingsSection wrapper is not in the build).
            composer.startReplaceGroup(2013008560);
            boolean moviesChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onOpenMovie = composer.rememberedValue();
            if (moviesChanged || onOpenMovie == Composer.Companion.getEmpty()) {
                onOpenMovie = new NavigateToDetail((byte) 2, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onOpenMovie);
            }
            Object onOpen = onOpenMovie;
            Function3 moviesContent = ComposeUtils.R(-72574231, (Function3) (box, c, ch) -> {
                MovieSortComposables.SortFilterPanel((e02) onOpen, null, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer);
            androidx.compose.foundation.layout.BoxKt.Box(NavigationUiValues.innerPadding((PaddingValues) padding), null,
                    false, moviesContent, composer, 3072, 6);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.MovieDetail) {
            // As AppContentLambda's MovieDetail branch: back is ScreenVisibilityLambda 13, the play click
            // ActionLambda 14 (plays through the navigation effect), the two open callbacks ContentLambda3 26/27.
            composer.startReplaceGroup(2013019365);
            Screen.MovieDetail movieDetail = (Screen.MovieDetail) screen;
            boolean movieBackChanged = composer.changed(isTopLevel) | composer.changedInstance(screen);
            Object onMovieBack = composer.rememberedValue();
            if (movieBackChanged || onMovieBack == Composer.Companion.getEmpty()) {
                onMovieBack = new ScreenVisibilityLambda(backStack, isTopLevel, screen, exitRequested, (byte) 13);
                composer.updateRememberedValue(onMovieBack);
            }
            boolean moviePlayChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onMoviePlay = composer.rememberedValue();
            if (moviePlayChanged || onMoviePlay == Composer.Companion.getEmpty()) {
                onMoviePlay = new ActionLambda((byte) 14, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onMoviePlay);
            }
            boolean openMovieChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onOpenMovie = composer.rememberedValue();
            if (openMovieChanged || onOpenMovie == Composer.Companion.getEmpty()) {
                onOpenMovie = new ContentLambda3((byte) 26, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onOpenMovie);
            }
            boolean openSeriesChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onOpenSeries = composer.rememberedValue();
            if (openSeriesChanged || onOpenSeries == Composer.Companion.getEmpty()) {
                onOpenSeries = new ContentLambda3((byte) 27, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onOpenSeries);
            }
            MovieDetailScreenKt.MovieDetailScreen(movieDetail, (c02) onMovieBack, (u02) onMoviePlay, (e02) onOpenMovie,
                    (e02) onOpenSeries, null, composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.SeriesDetail) {
            // As AppContentLambda's SeriesDetail branch: back is ScreenVisibilityLambda 14, the episode click
            // ActionLambda 15 (plays through the navigation effect), onAction and onSeriesClick ContentLambda3 22/25.
            composer.startReplaceGroup(2013053063);
            Screen.SeriesDetail seriesDetail = (Screen.SeriesDetail) screen;
            boolean backChanged = composer.changed(isTopLevel) | composer.changedInstance(screen);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = new ScreenVisibilityLambda(backStack, isTopLevel, screen, exitRequested, (byte) 14);
                composer.updateRememberedValue(onBack);
            }
            boolean playChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onEpisodeClick = composer.rememberedValue();
            if (playChanged || onEpisodeClick == Composer.Companion.getEmpty()) {
                onEpisodeClick = new ActionLambda((byte) 15, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onEpisodeClick);
            }
            boolean actionChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onAction = composer.rememberedValue();
            if (actionChanged || onAction == Composer.Companion.getEmpty()) {
                onAction = new ContentLambda3((byte) 22, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onAction);
            }
            boolean seriesChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onSeriesClick = composer.rememberedValue();
            if (seriesChanged || onSeriesClick == Composer.Companion.getEmpty()) {
                onSeriesClick = new ContentLambda3((byte) 25, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onSeriesClick);
            }
            EpisodeComposablesKt.SeriesDetailScreen(seriesDetail, (c02) onBack, (u02) onEpisodeClick, (e02) onAction,
                    (e02) onSeriesClick, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1526102388);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
