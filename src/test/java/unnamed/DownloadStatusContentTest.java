/*
 * Renders one DownloadStatusContent card for a succeeded WorkManager job inside a bare
 * ComponentActivity, then checks the text the card shows and the intent its open action fires.
 * ComposeHost registers that activity with Robolectric's package manager before the compose rule
 * launches it, so the rule is used only through that chain. The job's output data holds the
 * destination content URI. Clicking the open label must turn it into an ACTION_VIEW intent with a
 * video MIME type, which is read back from Robolectric's record of started activities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import com.obdadex.iptvstream.AppLaunchKt;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import androidx.work.Data;
import androidx.work.WorkInfo;
import java.util.Collections;
import java.util.UUID;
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

/** Job 25 (download): a finished download's status card shows its sizes, and Open hands the file to a video player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadStatusContentTest {
    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = ComposeHost.around(compose);

    @Test
    public void finishedDownloadShowsSizesAndOpensTheFile() {
        String destination = "content://com.android.externalstorage.documents/document/primary%3AMovies%2FFilm.mkv";
        Data output = new Data.Builder().putString("destination", destination).build();
        // The work info is built directly in SUCCEEDED state with the destination in its output,
        // so no worker ever runs.
        WorkInfo workInfo = new WorkInfo(UUID.randomUUID(), WorkInfo.State.SUCCEEDED, Collections.emptySet(), output);
        StringResources strings = ResourceResolver.forLanguage("en");
        Application app = ApplicationProvider.getApplicationContext();
        // From Java, the composable is passed as a plain function of the composer and the change
        // flags.
        compose.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // The sizes are in bytes: 5 × 1048576 and 10 × 1048576. The card formats them as
                // "5.0 MB / 10.0 MB", as checked below.
                new DownloadStatusContent("Film.mkv", "Completed", true, false, strings, null, 5L * 1048576, 10L * 1048576, "",
                        workInfo, app, -1, null).invoke(null, composer, 0);
                return Unit.INSTANCE;
            }
        });

        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Film.mkv", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "5.0 MB / 10.0 MB", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, strings.openLabel, false, false, false));

        // Robolectric records started activities instead of launching them, so the intent that
        // Open produced can be inspected here.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(destination), started.getData());
        assertEquals("video/*", started.getType());
    }
}
