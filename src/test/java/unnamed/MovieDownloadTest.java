package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import com.obdadex.iptvstream.AppAccountServer;
import com.obdadex.iptvstream.AppLaunchKt;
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
import stubs.MediaFileHost;

/**
 * Job 25 (download) on the first commit's movie page: Download for a movie served by a file host queues
 * MediaDownloadWorker's work for the movie's link, and the page's status card shows that work's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h2000dp")
public class MovieDownloadTest {
    @ClassRule
    public static final AppAccountServer accountServer = new AppAccountServer("download@example.com");

    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = AppLaunchKt.workManagerFirst(ComposeHost.around(compose));

    @Test
    public void downloadQueuesTheWorkAndTheCardFollowsIt() throws Exception {
        MediaFileHost host = (MediaFileHost) new MediaFileHost().put("/movie/u/p/777.mp4", new byte[4096]).start();
        try {
            String url = host.baseUrl() + "/movie/u/p/777.mp4";
            MovieDetailViewModel model = MoviePageFixture.moviePage(url);
            u02 player = (title, link, type, id) -> Unit.INSTANCE;
            MoviePageHost.show(compose, model, player);
            MoviePageHost.click(compose, "Download");

            Context context = ApplicationProvider.getApplicationContext();
            List<WorkInfo> queued = WorkManager.getInstance(context).getWorkInfosByTag("streamapp_media_download").get();
            assertEquals(1, queued.size());
            // The work database refuses main-thread reads.
            WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(context)
                    .getWorkDatabase().workSpecDao().getWorkSpec(queued.get(0).getId().toString())).get();
            assertEquals(url, spec.input.getString("url"));
            // The card shows the work's state (queued, running or completed, depending on how far the worker got).
            compose.waitUntil(20_000, () -> {
                for (String status : new String[]{"Queued", "Downloading", "Completed"}) {
                    if (!FindersKt.onAllNodesWithText(compose, status, false, false, false).fetchSemanticsNodes(false, "").isEmpty()) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            host.stop();
        }
    }
}
