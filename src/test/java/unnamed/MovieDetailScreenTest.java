package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.obdadex.iptvstream.AppAccountServer;
import com.obdadex.iptvstream.AppLaunchKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Job 18 (movie detail): the first commit's MovieDetailScreen over the movie page's view model from the app's graph
 * shows the movie's title and plot, and Play hands the movie's stream to the player callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h2000dp")
public class MovieDetailScreenTest {
    @ClassRule
    public static final AppAccountServer accountServer = new AppAccountServer("movie@example.com");

    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = ComposeHost.around(compose);

    @Test
    public void moviePageShowsTitleAndPlotAndPlaysTheMovie() {
        MovieDetailViewModel model = MoviePageFixture.moviePage();
        String movieId = model.movieIdState.getValue();
        List<Object> played = new ArrayList<>();
        u02 player = (title, url, type, id) -> {
            played.addAll(Arrays.asList(url, type, id));
            return Unit.INSTANCE;
        };
        MoviePageHost.show(compose, model, player);
        compose.waitUntil(20_000, () -> !FindersKt.onAllNodesWithText(compose, "The Matrix", false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
        compose.waitUntil(20_000, () -> !FindersKt.onAllNodesWithText(compose, MoviePageFixture.PLOT, false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performClick(FindersKt.onAllNodesWithText(compose, "Play", false, false, false).get(0));
        compose.waitForIdle();
        assertEquals(Arrays.asList("http://127.0.0.1:9/movie/u/p/501.mp4", "MOVIE", movieId), played);
    }

    /**
     * Job 19 (cast and person pages) on the movie page: the page loads the film's TMDb credits (the account server's
     * TMDb stand-in), a cast member's chip lists their filmography matched against the source, and a film from the
     * library opens its own page.
     */
    @Test
    public void castMemberListsTheirFilmsAndOpensOneFromTheLibrary() {
        MovieDetailViewModel model = MoviePageFixture.moviePage("http://127.0.0.1:9/movie/u/p/501.mp4", true);
        List<Object> opened = new ArrayList<>();
        MoviePageHost.show(compose, model, (title, url, type, id) -> Unit.INSTANCE, id -> {
            opened.add(id);
            return Unit.INSTANCE;
        });
        MoviePageHost.click(compose, "Keanu Reeves (Neo)");
        MoviePageHost.click(compose, "The Matrix Reloaded (2003) (2003)");
        compose.waitForIdle();
        String sequelId = MoviePageFixture.movieId("The Matrix Reloaded (2003)");
        assertEquals(List.of(sequelId), opened);
    }
}
