/*
 * Written from its callers (AppContentLambda's screen switch and ScreenRouteContent, which build it with a kind and
 * the navigation host's scope, three states, back stack, current screen and navigator, and hand it on as a u02):
 * the four-argument play callbacks of the routes. Only the kinds the build reaches are written:
 * kind 15, the series page's episode click (title, stream URL, content type, content id from
 * EpisodeComposablesKt.SeriesDetailScreen), opens Screen.Player through the navigation effect
 * (NavigationActions.navigateTo: the parental-lock check, then the push), as PlayerStateCollector does; kind 14,
 * the movie page's play click (MovieDetailScreenKt.MovieDetailScreen), does the same; kind 19, the Favorites tab's
 * channel click (ScreenRouteContent case 12, ql2.BoxLayout), and kind 20, the EPG grid's programme click
 * (FlowAwaiter.epgGridScreen; title, live or catch-up URL, "LIVE", channel id), do the same; kind 17, the Search
 * tab's channel click (ScreenRouteContent's default case, ContentScreens.ContentScreen), does the same; kind 12, the
 * addon browser's stream click (AppHelpers.ContentTypeSwitch), and kind 21, a Multiview cell's Open
 * (ChannelScreens.channelGrid), do the same; kind 22, a channel named in an AI assistant reply
 * (ColorHolder.aiAssistantScreen), does the same; kind 16, Home's play callback (ScreenRouteContent case 7,
 * HomeContent: a continue-watching entry OpenWatchHistory plays), does the same. Kinds 0-10 are the same callbacks
 * in AppContentLambda's variant 0 switch (NavigationKt's own: Favorites, Home, Live TV channel, movie and series
 * pages, watch history, AI assistant, EPG grid, Search, addon browser, Multiview) and do the same.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda implements u02 {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final SnapshotStateList backStack;
    public final Screen screen;
    public final PlaybackNavigator navigator;

    public ActionLambda(byte kind, CoroutineScope scope, MutableState firstState, MutableState secondState,
            MutableState thirdState, SnapshotStateList backStack, Screen screen, PlaybackNavigator navigator) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.backStack = backStack;
        this.screen = screen;
        this.navigator = navigator;
    }

    @Override
    public Object g(Object title, Object streamUrl, Object contentType, Object contentId) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                NavigationActions.navigateTo(scope, navigator, firstState, secondState, thirdState, screen, backStack,
                        new Screen.Player((String) title, (String) streamUrl, (String) contentType, (String) contentId, ""));
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ActionLambda kind " + kind + " is not written yet");
        }
    }
}
