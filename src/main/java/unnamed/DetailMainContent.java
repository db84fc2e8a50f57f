/*
 * Written from its caller (DetailScreenContent, the Scaffold's content): the route switch of the navigation
 * host, standing in for the first commit's own switch (AppContentLambda variants 0/1 with ScreenRouteContent), which
 * waits in src/pending/java. Each route calls the screen AppContentLambda's branch (or ScreenRouteContent's case for
 * a tab) calls, with the callbacks that branch builds: the first commit's screens where they are in
 * (SortFilterPanel, MovieDetailScreenKt, EpisodeComposablesKt) and otherwise the screens written plain from those
 * calls (SplashSignInScreen, ProfileScreenKt, HomeScreenContent, r73, SeriesListContent, ContentScreens,
 * FavoritesScreen, FlowAwaiter.epgGridScreen, SettingsRoutePage, AddSourceScreen, PlayerRouteScreen, RemoteDevicePage,
 * FavoritesScreen, EpgGridScreen, SettingsRoutePage, AddSourceScreen, PlayerUiKt, RemoteDevicePage,
 * AccountPage, MultiviewGrid, AddonBrowseScreen, AiAssistantScreen).
 * Written from its caller (DetailScreenContent, the Scaffold's content: new DetailMainContent(screen, isTv,
 * showBottomBar, back stack, isTopLevel, scope, navigator, background colour, language tag, and the host's four
 * states)): the page under the scaffold's bars. Inside the scaffold's padding it hands the current screen to the
 * first commit's route switch, AppContentLambda: variant 0 (NavigationKt's own switch, the only one with a Splash
 * case) for the Splash screen, variant 1 for every other route (the screens, callbacks and tags the route tests
 * follow). Which of the two switches the first commit hands a screen to is not in the decompile: this split is a
 * guess. Both get the host's scope, navigator, current screen, top-level flag, back stack and its states.
 * AccountPage, AddonBrowseScreen, AiAssistantScreen; ChannelScreens for Multiview).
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
        BoxKt.Box(NavigationUiValues.innerPadding((PaddingValues) padding), null, false, page, composer, 3072, 6);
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
            Object onProfilesBack = back(composer, 10);
            ProfileScreenKt.profilesScreen((c02) onProfilesBack, null, composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Movies) {
            // As ScreenRouteContent case 10 (AppContentLambda's Movies branch): the movie browser, whose callback is
            // NavigateToDetail variant 2 (a movie id opens Screen.MovieDetail through the navigation effect),
            // remembered while the scope, the navigator and the screen stay the same; drawn inside the scaffold's
            // padding (AppContentLambda's SettingsSection wrapper is not in the build).
            composer.startReplaceGroup(2013008560);
            Object onOpenMovie = detailLambda(composer, 2);
            Function3 moviesContent = ComposeUtils.R(-72574231, (Function3) (box, c, ch) -> {
                MovieSortComposables.SortFilterPanel((e02) onOpenMovie, null, (Composer) c, 0);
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
            Object onMovieBack = back(composer, 13);
            Object onMoviePlay = actionLambda(composer, 14);
            Object onOpenMovie = contentLambda(composer, 26);
            Object onOpenSeries = contentLambda(composer, 27);
            MovieDetailScreenKt.MovieDetailScreen(movieDetail, (c02) onMovieBack, (u02) onMoviePlay, (e02) onOpenMovie,
                    (e02) onOpenSeries, null, composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.SeriesDetail) {
            // As AppContentLambda's SeriesDetail branch: back is ScreenVisibilityLambda 14, the episode click
            // ActionLambda 15 (plays through the navigation effect), onAction and onSeriesClick ContentLambda3 22/25.
            composer.startReplaceGroup(2013053063);
            Screen.SeriesDetail seriesDetail = (Screen.SeriesDetail) screen;
            Object onBack = back(composer, 14);
            Object onEpisodeClick = actionLambda(composer, 15);
            Object onAction = contentLambda(composer, 22);
            Object onSeriesClick = contentLambda(composer, 25);
            EpisodeComposablesKt.SeriesDetailScreen(seriesDetail, (c02) onBack, (u02) onEpisodeClick, (e02) onAction,
                    (e02) onSeriesClick, null, composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.AddSource) {
            // As AppContentLambda's AddSource branch: onBack is BackStackLambda 2 over the back stack, onDone
            // ContentLambda3 21 (opens the screen it is handed through the navigation effect), no onClose and the
            // default modifier (defaults 12); drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013234617);
            Object onAddSourceBack = ComposeRemember.remember(composer, () -> new BackStackLambda(backStack, (byte) 2));
            Object onAddSourceDone = contentLambda(composer, 21);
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
            Object onFavPlay = actionLambda(composer, 19);
            Object onFavMovie = detailLambda(composer, 3);
            Object onFavSeries = detailLambda(composer, 4);
            Function3 favoritesContent = ComposeUtils.R(1260519405, (Function3) (box, c, ch) -> {
                ql2.BoxLayout((u02) onFavPlay, (e02) onFavMovie, (e02) onFavSeries, null, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer);
            androidx.compose.foundation.layout.BoxKt.Box(NavigationUiValues.innerPadding((PaddingValues) padding), null,
                    false, favoritesContent, composer, 3072, 6);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.EpgGrid) {
            // As AppContentLambda's EpgGrid branch: back is ScreenVisibilityLambda 15, the programme click
            // ActionLambda 20 (plays through the navigation effect); drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013123527);
            Object onEpgBack = back(composer, 15);
            Object onEpgPlay = actionLambda(composer, 20);
            FlowAwaiter.epgGridScreen((c02) onEpgBack, (u02) onEpgPlay,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.LiveTv) {
            // As ScreenRouteContent case 8 (AppContentLambda's LiveTv branch): r73.TextBlock, whose channel click is
            // ActionLambda 18 (plays through the navigation effect); its two header callbacks are the first commit's
            // ScreenRoute 0/1 (EpgGrid / Multiview through the navigation effect); drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013071239);
            Object onPlayChannel = actionLambda(composer, 18);
            c02 onEpg = new ScreenRoute((byte) 0, scope, pendingScreen, pinText, pinError, backStack, screen, navigator);
            c02 onMultiview = new ScreenRoute((byte) 1, scope, pendingScreen, pinText, pinError, backStack, screen, navigator);
            r73.TextBlock((u02) onPlayChannel, onEpg, onMultiview, NavigationUiValues.innerPadding((PaddingValues) padding),
                    composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.WatchHistory) {
            // As AppContentLambda's WatchHistory branch: playback is ActionLambda 11, the movie and series opens
            // ContentLambda3 19/20 (all through the navigation effect); drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013216577);
            Object onHistoryPlay = actionLambda(composer, 11);
            Object onHistoryMovie = contentLambda(composer, 19);
            Object onHistorySeries = contentLambda(composer, 20);
            r73.watchHistoryScreen((u02) onHistoryPlay, (e02) onHistoryMovie, (e02) onHistorySeries,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Player) {
            // As AppContentLambda's Player branch: back is ScreenVisibilityLambda 12, remembered while the
            // top-level flag and the screen stay the same; drawn inside the scaffold's padding.
            composer.startReplaceGroup(2013267561);
            Object onPlayerBack = back(composer, 12);
            PlayerUiKt.PlayerScreen((Screen.Player) screen, (c02) onPlayerBack,
                    NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Series) {
            // As ScreenRouteContent case 11 (AppContentLambda's Series branch): the Series tab (the first commit calls
            // ListKt.ListContent, which no file defines; written as SeriesListContent), whose callback is
            // NavigateToDetail 5 (a series id opens Screen.SeriesDetail through the navigation effect); drawn inside
            // the scaffold's padding as the Movies branch is.
            composer.startReplaceGroup(2013029412);
            Object onOpenSeriesTab = detailLambda(composer, 5);
            Function3 seriesContent = ComposeUtils.R(-72574232, (Function3) (box, c, ch) -> {
                SeriesListContent.ListContent((e02) onOpenSeriesTab, null, (Composer) c, 0);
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
            Object onSearchPlay = actionLambda(composer, 17);
            Object onSearchMovie = detailLambda(composer, 0);
            Object onSearchSeries = detailLambda(composer, 1);
            Object onAssistant = navigationAction(composer, 29);
            ContentScreens.ContentScreen((u02) onSearchPlay, (e02) onSearchMovie, (e02) onSearchSeries,
                    (c02) onAssistant, NavigationUiValues.innerPadding((PaddingValues) padding), composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.Multiview) {
            // As AppContentLambda's Multiview branch: the first commit's channel grid (ChannelScreens.channelGrid)
            // whose Open is ActionLambda 21 (plays through the navigation effect), remembered while the scope, the
            // navigator and the screen stay the same.
            composer.startReplaceGroup(2013138044);
            Object onOpenCell = actionLambda(composer, 21);
            ChannelScreens.channelGrid((u02) onOpenCell, null, composer, 0);
            composer.endReplaceGroup();
        } else if (screen instanceof Screen.AddonBrowse) {
            // As AppContentLambda's AddonBrowse branch: back is ScreenVisibilityLambda 11, the stream click
            // ActionLambda 12 (plays through the navigation effect); AppHelpers.ContentTypeSwitch inside the padding.
            composer.startReplaceGroup(2013252401);
            String addonId = ((Screen.AddonBrowse) screen).getAddonId();
            Object onAddonBack = back(composer, 11);
            Object onAddonPlay = actionLambda(composer, 12);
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
                settingsActions[i] = navigationAction(composer, 17 + i);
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
            Object onAiBack = back(composer, 18);
            Object onAiPlay = actionLambda(composer, 22);
            Object onAiMovie = contentLambda(composer, 17);
            Object onAiSeries = contentLambda(composer, 18);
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
            homeCallbacks[0] = actionLambda(composer, 16);
            for (int i = 1; i < 10; i++) {
                homeCallbacks[i] = i < 3 ? contentLambda(composer, 27 + i) : navigationAction(composer, 19 + i);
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
