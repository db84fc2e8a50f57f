package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Test helper for the movie page tests: the first commit's MovieDetailScreen over a page's view model. */
final class MoviePageHost {
    private MoviePageHost() {
    }

    /** Shows the movie page of [model], with [player] as its play callback. */
    static void show(AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose,
            MovieDetailViewModel model, u02 player) {
        show(compose, model, player, x -> Unit.INSTANCE);
    }

    /** The same, with [onOpenMovie] as the page's callback that opens another movie's page. */
    static void show(AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose,
            MovieDetailViewModel model, u02 player, e02 onOpenMovie) {
        String movieId = model.movieIdState.getValue();
        c02 onBack = () -> Unit.INSTANCE;
        e02 none = x -> Unit.INSTANCE;
        Function2 screen = (c, ch) -> {
            MovieDetailScreenKt.MovieDetailScreen(new Screen.MovieDetail(movieId), onBack, player, onOpenMovie, none, null,
                    (Composer) c, 0);
            return Unit.INSTANCE;
        };
        ViewModelStoreOwnerWithFactory.show(compose, model, screen);
    }

    /** Waits until [text] shows, then clicks it. */
    static void click(AndroidComposeTestRule<?, ?> compose, String text) {
        compose.waitUntil(20_000, () -> !FindersKt.onAllNodesWithText(compose, text, false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performClick(FindersKt.onAllNodesWithText(compose, text, false, false, false).get(0));
    }
}
