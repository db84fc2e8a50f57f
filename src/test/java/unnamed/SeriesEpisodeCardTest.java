/*
 * Builds one Episode from a title and an episode number, and composes EpisodeCard with a play
 * callback that records the episode's id. The tests then check the text the card shows and the ids
 * that were recorded. A bare label such as "E05." is expected to display as "Episode 5".
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import com.obdadex.iptvstream.AppLaunchKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.obdadex.iptvstream.domain.model.Episode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 22 (series detail): the first commit's EpisodeCard shows an episode's cleaned title and plays it. */
@RunWith(RobolectricTestRunner.class)
public class SeriesEpisodeCardTest {
    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = ComposeHost.around(compose);

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> played = new ArrayList<>();

    private void showCard(String title, int number) {
        // The number is used in the id, the episode number and the URL, so showCard("Secrets", 3)
        // gives the id "ep3".
        Episode episode = new Episode("ep" + number, "pl1", "s1", 1, number, title, "mp4",
                "http://iptv.example.com/series/ep" + number + ".mp4", "42 min", null, null, "8.1", 0L);
        // The same onPlay is passed in two parameter positions, so a play through either one
        // records the id.
        Function0 onPlay = () -> {
            played.add(episode.getId());
            return Unit.INSTANCE;
        };
        SuspendFunction1 onToggle = ep -> Unit.INSTANCE;
        compose.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                EpisodeComposablesKt.EpisodeCard(episode, "Dark", null, false, null, false, onPlay, onToggle, null,
                        onPlay, composer, 0);
                return Unit.INSTANCE;
            }
        });
    }

    @Test
    public void cardShowsTheEpisodeTitleAndPlaysIt() {
        showCard("Secrets", 3);
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Secrets", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Play", false, false, false));
        // A one-element list shows that the click recorded the id exactly once.
        assertEquals(List.of("ep3"), played);
    }

    @Test
    public void bareEpisodeLabelBecomesTheLocalizedEpisodeTitle() {
        // The number 5 matches the label "E05.", and the card is expected to show "Episode 5" in
        // its place.
        showCard("E05.", 5);
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Episode 5", false, false, false));
    }
}
