package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.obdadex.iptvstream.AppAccountServer;
import com.obdadex.iptvstream.AppLaunchKt;
import kotlin.Unit;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 26 (external player) on the first commit's movie page: with VLC installed, External player starts an
 * ACTION_VIEW intent for the movie's stream addressed to VLC.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h2000dp")
public class MovieExternalPlayerTest {
    @ClassRule
    public static final AppAccountServer accountServer = new AppAccountServer("player@example.com");

    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = ComposeHost.around(compose);

    @Test
    public void externalPlayerHandsTheStreamToVlc() {
        MovieDetailViewModel model = MoviePageFixture.moviePage();
        // This must equal the fixture's default stream, because the resolve entry below matches on
        // the intent's data and type.
        String url = "http://127.0.0.1:9/movie/u/p/501.mp4";
        ResolveInfo vlc = new ResolveInfo();
        vlc.activityInfo = new ActivityInfo();
        vlc.activityInfo.packageName = "org.videolan.vlc";
        vlc.activityInfo.name = "org.videolan.vlc.StartActivity";
        // The package manager now answers this exact view intent with the player's activity. An
        // intent with a different URI or type would not match.
        Shadows.shadowOf(compose.getActivity().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"), vlc);
        u02 player = (title, link, type, id) -> Unit.INSTANCE;
        MoviePageHost.show(compose, model, player);
        MoviePageHost.click(compose, "External player");
        compose.waitForIdle();

        // Returns the oldest started intent not yet consumed, here the one the click produced.
        Intent started = Shadows.shadowOf(compose.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
        // The intent must name the resolved package rather than leave the choice of app open.
        assertEquals("org.videolan.vlc", started.getPackage());
    }
}
