/*
 * Written from its callers (AppContentLambda's screen switch and ScreenRouteContent, which build it with a kind and
 * the navigation host's scope, three states, back stack, current screen and navigator, and hand it on as an e02):
 * the one-argument open callbacks of the routes, each turning an id into a Screen and opening it through the
 * navigation effect (NavigationActions.navigateTo), as NavigateToDetail does. Only the kinds the build reaches are
 * written: for the series page (EpisodeComposablesKt.SeriesDetailScreen), kind 22 is its onAction (a movie id
 * opens Screen.MovieDetail) and kind 25 its onSeriesClick (a series id from the page's series grid opens
 * Screen.SeriesDetail); for the movie page (MovieDetailScreenKt.MovieDetailScreen), kind 26 opens a movie id
 * (Screen.MovieDetail) and kind 27 a series id (Screen.SeriesDetail). Kind 21 is the add-source screen's onDone
 * (ColorFactory2.addSourceScreen), which is handed the Screen to open (Home once a source is added). For the AI
 * assistant (ColorHolder.aiAssistantScreen), kind 17 opens a movie id and kind 18 a series id named in a reply; for
 * Home (ScreenRouteContent case 7, HomeContent), kind 28 opens a movie id and kind 29 a series id. Kinds 0-16 are the
 * same callbacks in AppContentLambda's variant 0 switch and ScreenRouteContent cases 0-6: kinds 0, 1, 3, 5, 7, 9,
 * 12 and 15 open a movie id, kinds 2, 4, 6, 8, 10, 11, 13 and 16 a series id, kind 14 is add-source's onDone.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda3 implements e02 {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final SnapshotStateList backStack;
    public final Screen screen;
    public final PlaybackNavigator navigator;

    public ContentLambda3(byte kind, CoroutineScope scope, MutableState firstState, MutableState secondState,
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
    public Object invoke(Object id) {
        Screen target;
        switch (kind) {
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 12:
            case 15:
            case 17:
            case 19:
            case 22:
            case 26:
            case 28:
                target = new Screen.MovieDetail((String) id);
                break;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 11:
            case 13:
            case 16:
            case 18:
            case 20:
            case 25:
            case 27:
            case 29:
                target = new Screen.SeriesDetail((String) id);
                break;
            case 14:
            case 21:
                // The add-source screen's onDone: it hands over the screen to open once a source is added.
                target = (Screen) id;
                break;
            default:
                throw new UnsupportedOperationException("ContentLambda3 kind " + kind + " is not written yet");
        }
        NavigationActions.navigateTo(scope, navigator, firstState, secondState, thirdState, screen, backStack, target);
        return Unit.INSTANCE;
    }
}
