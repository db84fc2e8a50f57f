/*
 * Renders one channel tile by itself in a plain ComponentActivity through a Compose test rule,
 * then uses semantics finders to check that the channel's name text is displayed and that a node
 * described by the favourite label is displayed. Because the content is set from Java, the
 * composable is wrapped in a Function2 that receives the Composer and the changed flags.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import com.obdadex.iptvstream.AppLaunchKt;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Job 12 (browse live channels): a channel tile shows the channel's name and, for a favourite, the star. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelItemContentTest {
    /**
     * With a plain Application in the config, the app's own startup does not run before the tile
     * is composed.
     */
    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = ComposeHost.around(compose);

    @Test
    public void tileShowsChannelNameAndFavouriteStar() {
        Channel channel = new Channel("ch1", "pl1", "Haber Kanali HD", null, "Haber",
                "http://iptv.example.com/live/u/p/101.m3u8", null, null, 1, null, true, null, null, 0, 0, 0L);
        // The favourite check uses the same English strings object that the tile receives, so it
        // holds whatever the label's wording is.
        StringResources strings = ResourceResolver.forLanguage("en");
        compose.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                new ChannelItemContent(channel, false, strings).g(null, false, composer, 0);
                return Unit.INSTANCE;
            }
        });

        // The three false flags are substring, ignoreCase and useUnmergedTree, so the name must
        // match whole and case-sensitively in the merged tree.
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Haber Kanali HD", false, false, false));
        // Uses the same three flags: the content description must equal the favourite label
        // exactly.
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithContentDescription(compose, strings.favoriteLabel, false, false, false));
    }
}
