/*
 * Builds the Movies tab's ContentBrowseViewModel the way the app does: it looks up the model's
 * index in ViewModelFactoryImpl.VIEW_MODELS and hands it, with the app graph and a ModuleProvider
 * over a new SavedStateHandle, to ServiceProvider. It then writes one playlist and three movies
 * into the database that this model's repository holds, and hosts SortFilterPanel over the model.
 * Each test must call showPanel first. showPanel returns only once a seeded title is on screen, so
 * the assertions run against loaded data. One test checks that a click reaches the select
 * callback. The other reads grid order from the left edges of the cards.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import com.obdadex.iptvstream.AppLaunchKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.obdadex.iptvstream.ObdadexIptvApplication;
import com.obdadex.iptvstream.data.local.AppDatabase;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 17 (browse movies): the Movies tab's panel, with its view model built by the app's own bindings over the
 * app's database holding an active playlist with three movies, shows the movies, opens one by its id, and re-sorts
 * them through its sort dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class MovieBrowsePanelTest {
    private final AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity> compose =
            AppLaunchKt.appComposeRule(ComponentActivity.class);

    @Rule
    public final RuleChain rules = ComposeHost.around(compose);

    /**
     * Ids passed to the select callback, in click order. JUnit makes a new instance for each test,
     * so every test starts with an empty list.
     */
    private final List<Object> opened = new ArrayList<>();

    /** The panel over a ContentBrowseViewModel from the app graph, its database holding the playlist and movies. */
    private void showPanel() throws Exception {
        ObdadexIptvApplication app = ApplicationProvider.getApplicationContext();
        AppComponent graph = (AppComponent) app.component();
        // ServiceProvider takes the model's position in VIEW_MODELS as its id. indexOf would give
        // -1 if the class were not listed.
        int id = Arrays.asList(ViewModelFactoryImpl.VIEW_MODELS).indexOf(ContentBrowseViewModel.class);
        ContentBrowseViewModel model =
                (ContentBrowseViewModel) new ServiceProvider(graph, new ModuleProvider(graph, new SavedStateHandle()), id).get();
        // The rows are written to the model's own repository database, so the model reads exactly
        // the playlist and movies seeded below.
        AppDatabase db = model.getRepository().getAppDatabase();
        PlaylistEntity playlist = new PlaylistEntity("pl1", "Home", "M3U_URL", "http://iptv.example.com/list.m3u", null,
                null, null, 1L, 1L, true);
        // Ratings 9.1, 5.0 and 7.2 with names A, M and Z give two different orders. By rating,
        // high to low, the order is Alpha, Zulu, Mango. By name, descending, it is Zulu, Mango,
        // Alpha. The sort test can therefore tell the two orders apart.
        List<MovieEntity> movies = Arrays.asList(movie("m1", "Alpha Run", "9.1", "2001"),
                movie("m2", "Mango Nights", "5.0", "2010"), movie("m3", "Zulu Dawn", "7.2", "1979"));
        // Java calls the suspend DAO methods through runBlocking by passing the continuation by
        // hand. The playlist is written before the movies that carry its id.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, cont) -> db.playlistDao().upsert(playlist, (Continuation) cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, cont) -> db.movieDao().insertAll(movies, (Continuation) cont));
        // Records the id the panel passes and returns Unit, as a Kotlin function type called from
        // Java must.
        e02 onMovieSelect = new e02() {
            @Override
            public Object invoke(Object movieId) {
                opened.add(movieId);
                return Unit.INSTANCE;
            }
        };
        // A composable lambda takes a Composer and a changed-flags int. The panel is called with 0
        // flags and null for its second parameter.
        Function2 panel = (c, ch) -> {
            MovieSortComposables.SortFilterPanel(onMovieSelect, null, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        ViewModelStoreOwnerWithFactory.show(compose, model, panel);
        // Loading from the database is asynchronous, so this polls for up to 20 s until "Zulu
        // Dawn" has a semantics node. The first false on fetchSemanticsNodes keeps it from failing
        // while no root exists yet.
        compose.waitUntil(20_000, () -> !FindersKt.onAllNodesWithText(compose, "Zulu Dawn", false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
    }

    /**
     * Every row belongs to "pl1" in group "Action". Its stream URL is built from the id, and the
     * lowercase name is passed beside the name.
     */
    private static MovieEntity movie(String id, String name, String rating, String year) {
        return new MovieEntity(id, "pl1", name, null, "Action", "http://iptv.example.com/movie/" + id + ".mp4", "mp4",
                rating, year, null, false, null, null, null, null, null, name.toLowerCase(), "Action");
    }

    /**
     * The tests compare left edges: a smaller left value means the card comes earlier in the row.
     */
    private Rect bounds(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false).fetchSemanticsNode("").getBoundsInRoot();
    }

    @Test
    public void panelShowsThePlaylistsMoviesAndOpensOneByItsId() throws Exception {
        showPanel();
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Alpha Run", false, false, false));
        // Clicking "Mango Nights" must call the callback exactly once, with that movie's id m2.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Mango Nights", false, false, false));
        compose.waitForIdle();
        assertEquals(Arrays.asList("m2"), opened);
    }

    @Test
    public void sortDialogReordersTheGridByName() throws Exception {
        showPanel();
        // The view model starts sorted by rating, high to low: Alpha (9.1) before Zulu (7.2) before Mango (5.0).
        assertTrue(bounds("Alpha Run").getLeft() < bounds("Zulu Dawn").getLeft());
        // A null language gives the default strings, so the labels match what the panel renders.
        StringResources strings = ResourceResolver.forLanguage(null);
        // The chip shows the current sort, rating descending. Clicking it opens the sort dialog,
        // where name descending is then chosen.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, strings.sortRatingDescLabel, false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, strings.sortNameDescLabel, false, false, false));
        // The re-sort arrives asynchronously. This waits for Zulu to come before Mango, and the
        // next check confirms Mango before Alpha, giving the order Z, M, A.
        compose.waitUntil(20_000, () -> bounds("Zulu Dawn").getLeft() < bounds("Mango Nights").getLeft());
        assertTrue(bounds("Mango Nights").getLeft() < bounds("Alpha Run").getLeft());
    }
}
