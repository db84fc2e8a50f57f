/*
 * Written from its caller (DetailScreenContent, the Scaffold's content): the route switch of the navigation
 * host, standing in for the first commit's own switch (AppContentLambda variants 0/1 with ScreenRouteContent), which
 * waits in src/pending/java. Each route calls the screen AppContentLambda's branch (or ScreenRouteContent's case for
 * a tab) calls, with the callbacks that branch builds: the first commit's screens where they are in
 * (SortFilterPanel, MovieDetailScreenKt, EpisodeComposablesKt) and otherwise the screens written plain from those
 * calls (SplashSignInScreen, ProfileScreenKt, HomeScreenContent, r73, SeriesListContent, ContentScreens,
 * FavoritesScreen, EpgGridScreen, SettingsRoutePage, AddSourceScreen, PlayerRouteScreen, RemoteDevicePage,
 * AccountPage, MultiviewGrid, AddonBrowseScreen, AiAssistantScreen).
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
        } else if (screen instanceof Screen.AddSource) {
            // As AppContentLambda's AddSource branch: onBack is BackStackLambda 2 over the back stack, onDone
            // ContentLambda3 21 (opens the screen it is handed through the navigation effect), no onClose and the
            // default modifier (defaults 12); drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013234617);
            Object onAddSourceBack = composer.rememberedValue();
            if (onAddSourceBack == Composer.Companion.getEmpty()) {
                onAddSourceBack = new BackStackLambda(backStack, (byte) 2);
                composer.updateRememberedValue(onAddSourceBack);
            }
            boolean addSourceChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onAddSourceDone = composer.rememberedValue();
            if (addSourceChanged || onAddSourceDone == Composer.Companion.getEmpty()) {
                onAddSourceDone = new ContentLambda3((byte) 21, scope, pendingScreen, pinText, pinError, backStack,
                        screen, navigator);
                composer.updateRememberedValue(onAddSourceDone);
            }
            ColorFactory2.addSourceScreen((c02) onAddSourceBack, (e02) onAddSourceDone, null,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 6, 4);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Account) {
            // As AppContentLambda's Account branch: AppHelpers.ViewModelHost, drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013194712);
            AppHelpers.ViewModelHost(NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Remote) {
            // As AppContentLambda's Remote branch: ComposeUtils.renderDeviceListPage, inside the scaffold's padding.
            composer.startReplaceGroup(2013206263);
            ComposeUtils.renderDeviceListPage(NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Favorites) {
            // As ScreenRouteContent case 12 (AppContentLambda's Favorites branch): the Favorites tab (ql2.BoxLayout),
            // whose channel click is ActionLambda 19 (plays through the navigation effect) and whose movie and
            // series clicks are NavigateToDetail 3/4; drawn inside the scaffold's padding as the Movies branch is.
            composer.startReplaceGroup(2013076399);
            boolean favPlayChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onFavPlay = composer.rememberedValue();
            if (favPlayChanged || onFavPlay == Composer.Companion.getEmpty()) {
                onFavPlay = new ActionLambda((byte) 19, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onFavPlay);
            }
            boolean favMovieChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onFavMovie = composer.rememberedValue();
            if (favMovieChanged || onFavMovie == Composer.Companion.getEmpty()) {
                onFavMovie = new NavigateToDetail((byte) 3, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onFavMovie);
            }
            boolean favSeriesChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onFavSeries = composer.rememberedValue();
            if (favSeriesChanged || onFavSeries == Composer.Companion.getEmpty()) {
                onFavSeries = new NavigateToDetail((byte) 4, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onFavSeries);
            }
            Object favPlay = onFavPlay;
            Object favMovie = onFavMovie;
            Object favSeries = onFavSeries;
            Function3 favoritesContent = ComposeUtils.R(1260519405, (Function3) (box, c, ch) -> {
                ql2.BoxLayout((u02) favPlay, (e02) favMovie, (e02) favSeries, null, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer);
            androidx.compose.foundation.layout.BoxKt.Box(NavigationUiValues.innerPadding((PaddingValues) padding), null,
                    false, favoritesContent, composer, 3072, 6);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.EpgGrid) {
            // As AppContentLambda's EpgGrid branch: back is ScreenVisibilityLambda 15, the programme click
            // ActionLambda 20 (plays through the navigation effect); drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013123527);
            boolean epgBackChanged = composer.changed(isTopLevel) | composer.changedInstance(screen);
            Object onEpgBack = composer.rememberedValue();
            if (epgBackChanged || onEpgBack == Composer.Companion.getEmpty()) {
                onEpgBack = new ScreenVisibilityLambda(backStack, isTopLevel, screen, exitRequested, (byte) 15);
                composer.updateRememberedValue(onEpgBack);
            }
            boolean epgPlayChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onEpgPlay = composer.rememberedValue();
            if (epgPlayChanged || onEpgPlay == Composer.Companion.getEmpty()) {
                onEpgPlay = new ActionLambda((byte) 20, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onEpgPlay);
            }
            FlowAwaiter.epgGridScreen((c02) onEpgBack, (u02) onEpgPlay,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.LiveTv) {
            // As ScreenRouteContent case 8 (AppContentLambda's LiveTv branch): r73.TextBlock, whose channel click is
            // ActionLambda 18 (plays through the navigation effect); its two header callbacks, the first commit's
            // ScreenRoute 0/1 (EpgGrid / Multiview through the navigation effect), wait in pending, so they are
            // written here as the same pushes; drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013071239);
            boolean liveChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onPlayChannel = composer.rememberedValue();
            if (liveChanged || onPlayChannel == Composer.Companion.getEmpty()) {
                onPlayChannel = new ActionLambda((byte) 18, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onPlayChannel);
            }
            c02 onEpg = () -> {
                NavigationActions.navigateTo(scope, navigator, pendingScreen, pinText, pinError, screen, backStack,
                        Screen.EpgGrid.INSTANCE);
                return Unit.INSTANCE;
            };
            c02 onMultiview = () -> {
                NavigationActions.navigateTo(scope, navigator, pendingScreen, pinText, pinError, screen, backStack,
                        Screen.Multiview.INSTANCE);
                return Unit.INSTANCE;
            };
            r73.TextBlock((u02) onPlayChannel, onEpg, onMultiview, NavigationUiValues.innerPadding((PaddingValues) padding),
                    composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.WatchHistory) {
            // As AppContentLambda's WatchHistory branch: playback is ActionLambda 11, the movie and series opens
            // ContentLambda3 19/20 (all through the navigation effect); drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013216577);
            boolean historyPlayChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onHistoryPlay = composer.rememberedValue();
            if (historyPlayChanged || onHistoryPlay == Composer.Companion.getEmpty()) {
                onHistoryPlay = new ActionLambda((byte) 11, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onHistoryPlay);
            }
            boolean historyMovieChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onHistoryMovie = composer.rememberedValue();
            if (historyMovieChanged || onHistoryMovie == Composer.Companion.getEmpty()) {
                onHistoryMovie = new ContentLambda3((byte) 19, scope, pendingScreen, pinText, pinError, backStack,
                        screen, navigator);
                composer.updateRememberedValue(onHistoryMovie);
            }
            boolean historySeriesChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onHistorySeries = composer.rememberedValue();
            if (historySeriesChanged || onHistorySeries == Composer.Companion.getEmpty()) {
                onHistorySeries = new ContentLambda3((byte) 20, scope, pendingScreen, pinText, pinError, backStack,
                        screen, navigator);
                composer.updateRememberedValue(onHistorySeries);
            }
            r73.watchHistoryScreen((u02) onHistoryPlay, (e02) onHistoryMovie, (e02) onHistorySeries,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Player) {
            // As AppContentLambda's Player branch: back is ScreenVisibilityLambda 12, remembered while the
            // top-level flag and the screen stay the same; drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013267561);
            boolean playerBackChanged = composer.changed(isTopLevel) | composer.changedInstance(screen);
            Object onPlayerBack = composer.rememberedValue();
            if (playerBackChanged || onPlayerBack == Composer.Companion.getEmpty()) {
                onPlayerBack = new ScreenVisibilityLambda(backStack, isTopLevel, screen, exitRequested, (byte) 12);
                composer.updateRememberedValue(onPlayerBack);
            }
            PlayerUiKt.PlayerScreen((Screen.Player) screen, (c02) onPlayerBack,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Series) {
            // As ScreenRouteContent case 11 (AppContentLambda's Series branch): the Series tab (the first commit calls
            // ListKt.ListContent, which no file defines; written as SeriesListContent), whose callback is
            // NavigateToDetail 5 (a series id opens Screen.SeriesDetail through the navigation effect); drawn inside
            // the scaffold's padding as the Movies branch is.
            composer.startReplaceGroup(2013029412);
            boolean seriesTabChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onOpenSeriesTab = composer.rememberedValue();
            if (seriesTabChanged || onOpenSeriesTab == Composer.Companion.getEmpty()) {
                onOpenSeriesTab = new NavigateToDetail((byte) 5, scope, pendingScreen, pinText, pinError, backStack,
                        screen, navigator);
                composer.updateRememberedValue(onOpenSeriesTab);
            }
            Object seriesOpen = onOpenSeriesTab;
            Function3 seriesContent = ComposeUtils.R(-72574232, (Function3) (box, c, ch) -> {
                SeriesListContent.ListContent((e02) seriesOpen, null, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer);
            androidx.compose.foundation.layout.BoxKt.Box(NavigationUiValues.innerPadding((PaddingValues) padding), null,
                    false, seriesContent, composer, 3072, 6);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Search) {
            // As ScreenRouteContent's default case (13, the Search tab): ContentScreens.ContentScreen with the channel
            // click ActionLambda 17 (plays through the navigation effect), the movie and series opens
            // NavigateToDetail 0/1 and the assistant ScreenNavigationAction 29; drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013091875);
            boolean searchPlayChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onSearchPlay = composer.rememberedValue();
            if (searchPlayChanged || onSearchPlay == Composer.Companion.getEmpty()) {
                onSearchPlay = new ActionLambda((byte) 17, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onSearchPlay);
            }
            boolean searchMovieChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onSearchMovie = composer.rememberedValue();
            if (searchMovieChanged || onSearchMovie == Composer.Companion.getEmpty()) {
                onSearchMovie = new NavigateToDetail((byte) 0, scope, pendingScreen, pinText, pinError, backStack,
                        screen, navigator);
                composer.updateRememberedValue(onSearchMovie);
            }
            boolean searchSeriesChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onSearchSeries = composer.rememberedValue();
            if (searchSeriesChanged || onSearchSeries == Composer.Companion.getEmpty()) {
                onSearchSeries = new NavigateToDetail((byte) 1, scope, pendingScreen, pinText, pinError, backStack,
                        screen, navigator);
                composer.updateRememberedValue(onSearchSeries);
            }
            boolean assistantChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onAssistant = composer.rememberedValue();
            if (assistantChanged || onAssistant == Composer.Companion.getEmpty()) {
                onAssistant = new ScreenNavigationAction((byte) 29, scope, pendingScreen, pinText, pinError, backStack,
                        screen, navigator);
                composer.updateRememberedValue(onAssistant);
            }
            ContentScreens.ContentScreen((u02) onSearchPlay, (e02) onSearchMovie, (e02) onSearchSeries,
                    (c02) onAssistant, NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Multiview) {
            // As AppContentLambda's Multiview branch: the channel grid (ChannelScreens.channelGrid, pending; written as
            // MultiviewGrid) whose Open is ActionLambda 21 (plays through the navigation effect), remembered while
            // the scope, the navigator and the screen stay the same; drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013138044);
            boolean multiviewChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onOpenCell = composer.rememberedValue();
            if (multiviewChanged || onOpenCell == Composer.Companion.getEmpty()) {
                onOpenCell = new ActionLambda((byte) 21, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onOpenCell);
            }
            MultiviewGrid.channelGrid((u02) onOpenCell, NavigationUiValues.innerPadding((PaddingValues) padding),
                    composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.AddonBrowse) {
            // As AppContentLambda's AddonBrowse branch: back is ScreenVisibilityLambda 11, the stream click
            // ActionLambda 12 (plays through the navigation effect); AppHelpers.ContentTypeSwitch inside the padding.
            composer.startReplaceGroup(2013252401);
            String addonId = ((Screen.AddonBrowse) screen).getAddonId();
            boolean addonBackChanged = composer.changed(isTopLevel) | composer.changedInstance(screen);
            Object onAddonBack = composer.rememberedValue();
            if (addonBackChanged || onAddonBack == Composer.Companion.getEmpty()) {
                onAddonBack = new ScreenVisibilityLambda(backStack, isTopLevel, screen, exitRequested, (byte) 11);
                composer.updateRememberedValue(onAddonBack);
            }
            boolean addonPlayChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onAddonPlay = composer.rememberedValue();
            if (addonPlayChanged || onAddonPlay == Composer.Companion.getEmpty()) {
                onAddonPlay = new ActionLambda((byte) 12, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onAddonPlay);
            }
            AppHelpers.ContentTypeSwitch(addonId, (c02) onAddonBack, (u02) onAddonPlay,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Settings) {
            // As ScreenRouteContent case 9 (AppContentLambda's Settings branch): the five entries are
            // ScreenNavigationAction 17-21 (Add source, Watch history, Account, Profiles, Remote), each remembered
            // while the scope, the navigator and the screen stay the same; ScreenComponents.SettingsScreen waits in
            // pending, so the written SettingsRoutePage.SettingsScreen is called, inside the scaffold's padding.
            composer.startReplaceGroup(2013301917);
            Object[] settingsActions = new Object[5];
            for (int i = 0; i < 5; i++) {
                boolean settingsChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                        | composer.changedInstance(screen);
                Object action = composer.rememberedValue();
                if (settingsChanged || action == Composer.Companion.getEmpty()) {
                    action = new ScreenNavigationAction((byte) (17 + i), scope, pendingScreen, pinText, pinError,
                            backStack, screen, navigator);
                    composer.updateRememberedValue(action);
                }
                settingsActions[i] = action;
            }
            SettingsRoutePage.SettingsScreen((c02) settingsActions[0], (c02) settingsActions[1],
                    (c02) settingsActions[2], (c02) settingsActions[3], (c02) settingsActions[4],
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.AiAssistant) {
            // As AppContentLambda's AiAssistant branch: back is ScreenVisibilityLambda 18, a channel named in a reply
            // plays through ActionLambda 22, a movie or series opens through ContentLambda3 17/18;
            // ColorHolder.aiAssistantScreen, drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013150605);
            boolean aiBackChanged = composer.changed(isTopLevel) | composer.changedInstance(screen);
            Object onAiBack = composer.rememberedValue();
            if (aiBackChanged || onAiBack == Composer.Companion.getEmpty()) {
                onAiBack = new ScreenVisibilityLambda(backStack, isTopLevel, screen, exitRequested, (byte) 18);
                composer.updateRememberedValue(onAiBack);
            }
            boolean aiPlayChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onAiPlay = composer.rememberedValue();
            if (aiPlayChanged || onAiPlay == Composer.Companion.getEmpty()) {
                onAiPlay = new ActionLambda((byte) 22, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onAiPlay);
            }
            boolean aiMovieChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onAiMovie = composer.rememberedValue();
            if (aiMovieChanged || onAiMovie == Composer.Companion.getEmpty()) {
                onAiMovie = new ContentLambda3((byte) 17, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onAiMovie);
            }
            boolean aiSeriesChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                    | composer.changedInstance(screen);
            Object onAiSeries = composer.rememberedValue();
            if (aiSeriesChanged || onAiSeries == Composer.Companion.getEmpty()) {
                onAiSeries = new ContentLambda3((byte) 18, scope, pendingScreen, pinText, pinError, backStack, screen,
                        navigator);
                composer.updateRememberedValue(onAiSeries);
            }
            ColorHolder.aiAssistantScreen((c02) onAiBack, (u02) onAiPlay, (e02) onAiMovie, (e02) onAiSeries,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Home) {
            // As ScreenRouteContent case 7 (AppContentLambda's Home branch): HomeContent's play callback is
            // ActionLambda 16, its movie and series opens ContentLambda3 28/29, its seven navigation clicks
            // ScreenNavigationAction 22-28, each remembered while the scope, the navigator and the screen stay the same;
            // MediaUiHelpers2 waits in pending, so the written HomeScreenContent.HomeContent is called (no view model:
            // default bit 1024), inside the scaffold's padding as the Movies branch is.
            composer.startReplaceGroup(2013008561);
            Object[] homeCallbacks = new Object[10];
            for (int i = 0; i < 10; i++) {
                boolean homeChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                        | composer.changedInstance(screen);
                Object callback = composer.rememberedValue();
                if (homeChanged || callback == Composer.Companion.getEmpty()) {
                    if (i == 0) {
                        callback = new ActionLambda((byte) 16, scope, pendingScreen, pinText, pinError, backStack,
                                screen, navigator);
                    } else if (i < 3) {
                        callback = new ContentLambda3((byte) (27 + i), scope, pendingScreen, pinText, pinError,
                                backStack, screen, navigator);
                    } else {
                        callback = new ScreenNavigationAction((byte) (19 + i), scope, pendingScreen, pinText, pinError,
                                backStack, screen, navigator);
                    }
                    composer.updateRememberedValue(callback);
                }
                homeCallbacks[i] = callback;
            }
            Function3 homeContent = ComposeUtils.R(-72574233, (Function3) (box, c, ch) -> {
                HomeScreenContent.HomeContent((u02) homeCallbacks[0], (e02) homeCallbacks[1], (e02) homeCallbacks[2],
                        (c02) homeCallbacks[3], (c02) homeCallbacks[4], (c02) homeCallbacks[5], (c02) homeCallbacks[6],
                        (c02) homeCallbacks[7], (c02) homeCallbacks[8], (c02) homeCallbacks[9], null, (Composer) c, 0,
                        1024);
                return Unit.INSTANCE;
            }, composer);
            androidx.compose.foundation.layout.BoxKt.Box(NavigationUiValues.innerPadding((PaddingValues) padding), null,
                    false, homeContent, composer, 3072, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1526102388);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
