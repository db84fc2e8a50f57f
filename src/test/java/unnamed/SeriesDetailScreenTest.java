/*
 * Composes the series detail screen in a Robolectric Compose host over the series page's view
 * model, which the fixture builds from a two-episode series it imports first. The test waits for
 * the resume label and the series title to appear, then clicks the first Play button. It checks
 * that the episode callback got the first episode's stream URL and the SERIES type. The account
 * server is a class rule, so one instance serves every test in the class, and the compose rule
 * runs only through the RuleChain built by ComposeHost.around.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.obdadex.iptvstream.AppAccountServer;
import com.obdadex.iptvstream.AppLaunchKt;
import com.obdadex.iptvstream.ui.navigation.Screen;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Job 22 (series detail): the first commit's SeriesDetailScreen over the series page's view model from the app's
 * graph shows the series and its episodes, and playing the episode to resume hands it to onEpisodeClick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h2000dp")
public class SeriesDetailScreenTest {
    @ClassRule
    public static final AppAccountServer accountServer = new AppAccountServer("series@example.com");

    /**
     * This field has no rule annotation, so only the chain below runs it, in the order
     * ComposeHost.around sets.
     */
    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = ComposeHost.around(compose);

    @Test
    public void seriesPageShowsTheEpisodesAndPlaysTheResumeEpisode() {
        ContentDetailViewModel model = SeriesPageFixture.seriesPage();
        // The id comes from the model's own state, so the screen's route names the same series the
        // fixture imported.
        String seriesId = model.seriesIdState.getValue();
        List<Object> played = new ArrayList<>();
        // Only url and type are recorded, so the final check compares a two-element list, url
        // first.
        u02 onEpisodeClick = (title, url, type, id) -> {
            played.addAll(Arrays.asList(url, type));
            return Unit.INSTANCE;
        };
        c02 onBack = () -> Unit.INSTANCE;
        e02 none = x -> Unit.INSTANCE;
        // The lambda receives the Composer and the changed flags, and passes 0 as changed.
        Function2 screen = (c, ch) -> {
            EpisodeComposablesKt.SeriesDetailScreen(new Screen.SeriesDetail(seriesId), onBack, onEpisodeClick, none,
                    none, null, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        ViewModelStoreOwnerWithFactory.show(compose, model, screen);
        // The substring match is true here, so "Continue: S1E1" can match a longer label; both
        // waits allow up to 20 s for the async load.
        compose.waitUntil(20_000, () -> !FindersKt.onAllNodesWithText(compose, "Continue: S1E1", true, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
        compose.waitUntil(20_000, () -> !FindersKt.onAllNodesWithText(compose, "Kuzey Masali", false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
        // Index 0 takes the first Play node, which plays the resume episode, 301.mkv.
        ActionsKt.performClick(FindersKt.onAllNodesWithText(compose, "Play", false, false, false).get(0));
        compose.waitForIdle();
        assertEquals(Arrays.asList("http://127.0.0.1:9/series/u/p/301.mkv", "SERIES"), played);
    }
}
