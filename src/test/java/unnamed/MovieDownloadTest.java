/*
 * Drives the movie page's Download button end to end. A local file host serves a 4096-byte body,
 * and the page is built over that host's URL. The test reports a validated internet network and
 * clicks Download. It then checks that exactly one work item carries the download tag and that the
 * item's stored input holds the same URL. It polls for up to 60 s, re-reporting the network each
 * time, until the status card shows Completed and Open. Last, it compares the saved file's bytes
 * with the served body. The host is stopped in a finally block, even when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import com.obdadex.iptvstream.AppAccountServer;
import com.obdadex.iptvstream.AppLaunchKt;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.Unit;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.MediaFileHost;

/**
 * Job 25 (download) on the first commit's movie page: Download for a movie served by a file host queues
 * MediaDownloadWorker's work for the movie's link; the work fetches the file, and the page's status card ends on the
 * finished file with its Open button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h2000dp")
public class MovieDownloadTest {
    /**
     * As a ClassRule, one account server runs around the whole class rather than each test.
     */
    @ClassRule
    public static final AppAccountServer accountServer = new AppAccountServer("download@example.com");

    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    /**
     * The compose chain is passed through workManagerFirst before JUnit applies it. The test later
     * queries WorkManager.getInstance and the WorkManager database directly.
     */
    @Rule
    public final RuleChain rules = AppLaunchKt.workManagerFirst(ComposeHost.around(compose));

    /**
     * True when at least one node has exactly this text. The false argument makes it return empty
     * rather than throw when no root exists yet.
     */
    private boolean shown(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    /** The host's active network becomes a validated internet one, told to WorkManager's network callbacks too. */
    private static void reportValidatedNetwork() {
        ConnectivityManager manager = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network network = manager.getActiveNetwork();
        // setNetworkCapabilities only changes what later queries return. Registered callbacks
        // learn of the change only through the loop below.
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    @Test
    public void downloadQueuesTheWorkAndTheCardShowsTheFinishedFile() throws Exception {
        // Filling with i * 31 cut to a byte makes the contents vary (i = 9 gives 279, stored as
        // 23). A truncated or shifted copy would fail the final assertArrayEquals.
        byte[] body = new byte[4096];
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31);
        MediaFileHost host = (MediaFileHost) new MediaFileHost().put("/movie/u/p/777.mp4", body).start();
        try {
            String url = host.baseUrl() + "/movie/u/p/777.mp4";
            MovieDetailViewModel model = MoviePageFixture.moviePage(url);
            u02 player = (title, link, type, id) -> Unit.INSTANCE;
            MoviePageHost.show(compose, model, player);
            // The network is reported before the click and again on every poll below.
            reportValidatedNetwork();
            MoviePageHost.click(compose, "Download");

            Context context = ApplicationProvider.getApplicationContext();
            // get() blocks until WorkManager answers. Exactly one item must carry the tag, so a
            // double enqueue would fail here.
            List<WorkInfo> queued = WorkManager.getInstance(context).getWorkInfosByTag("streamapp_media_download").get();
            assertEquals(1, queued.size());
            // The work database refuses main-thread reads.
            WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(context)
                    .getWorkDatabase().workSpecDao().getWorkSpec(queued.get(0).getId().toString())).get();
            // The queued work's input must hold the very link the page was built over.
            assertEquals(url, spec.input.getString("url"));
            // The work fetches the file in parts, and the card shows the finished file and its Open button.
            compose.waitUntil(60_000, () -> {
                reportValidatedNetwork();
                return shown("Completed") && shown("Open");
            });
            // The finished work's output gives a location, which the card must print after "File:
            // ", and a destination URI, which is read back below.
            Data output = WorkManager.getInstance(context).getWorkInfoById(queued.get(0).getId()).get().getOutputData();
            assertTrue(shown("File: " + output.getString("location")));
            // The file is read through the content resolver at the output's URI, and
            // try-with-resources closes the stream.
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(output.getString("destination")))) {
                assertArrayEquals(body, in.readAllBytes());
            }
        } finally {
            host.stop();
        }
    }
}
