/*
 * Written from its callers: the AddonBrowse route's screen. AppContentLambda's AddonBrowse branch calls
 * AppHelpers.ContentTypeSwitch(addonId, onBack, onPlay, Modifier, Composer, 0) (onBack ScreenVisibilityLambda 11,
 * onPlay ActionLambda 12); no first-commit file holds its body, and the
 * catalogue row lambda (ComposeContentLambda) waits in src/pending (the meta rows, TintedSubtitleItem variant 1, hand
 * a pick to the addon view model that DispatchTask kind 3 shows and no file holds). Plain
 * stand-in: it reads the installed addon and its manifest's catalogues (the graph's repository and
 * StremioAddonClient), shows a catalogue's pages in the first commit's CatalogViewModel through StremioCatalogLoad
 * ("More" appends the next page), a series' episodes, then a video's streams (http only); a stream click plays it
 * through onPlay (title, stream URL, "MOVIE" or "SERIES", video id). Back calls onBack.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.obdadex.iptvstream.ObdadexIptvApplication;
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog;
import com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem;
import com.obdadex.iptvstream.data.remote.stremio.AddonStream;
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AddonBrowseScreen {
    private AddonBrowseScreen() {
    }

    /**
     * Builds the whole page as one lazy column on each composition, from the states below. The
     * rows are the title and Back, the last failure, one button per catalogue, the picked
     * catalogue's items with a More or loading row, and then the picked item's episodes and
     * streams. The changed argument is never read. A null modifier falls back to the page padding
     * at 162.
     */
    public static void ContentTypeSwitch(String addonId, c02 onBack, u02 onPlay, Modifier modifier, Composer composer,
            int changed) {
        // The replace group opened here is closed at 164 once the column is emitted, so any early
        // return added in between must also end the group.
        composer.startReplaceGroup(-1825400100);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The application context must be an ObdadexIptvApplication, or this cast throws. Its
        // component's providers supply the repository and the addon client each time this runs.
        AppComponent graph = (AppComponent) ((ObdadexIptvApplication) context.getApplicationContext()).component();
        IptvRepositoryImpl repository = (IptvRepositoryImpl) graph.iptvRepositoryProvider.get();
        StremioAddonClient client = (StremioAddonClient) graph.stremioAddonClientProvider.get();
        // Keyed on Unit, which never changes, so unlike the states below this scope is not rebuilt
        // when addonId changes.
        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, composer.changed(Unit.INSTANCE),
                () -> o77.D(composer));
        StringResources strings = ResourceResolver.current(composer);

        // Keyed on addonId, so switching to another addon starts from a fresh CatalogViewModel
        // instead of showing pages loaded for the previous addon.
        CatalogViewModel catalogViewModel = (CatalogViewModel) ComposeRemember.remember(composer, composer.changed(addonId),
                () -> new CatalogViewModel(repository));
        // All eight states share the addonId key. A new addon therefore resets the whole selection
        // chain: addon, catalogues, picked catalogue, picked item, episodes, video id, streams and
        // failure all return to null or an empty list.
        MutableState addon = ComposeRemember.state(composer, composer.changed(addonId), null);
        MutableState catalogs = ComposeRemember.state(composer, composer.changed(addonId), Collections.emptyList());
        MutableState selectedCatalog = ComposeRemember.state(composer, composer.changed(addonId), null);
        MutableState selectedMeta = ComposeRemember.state(composer, composer.changed(addonId), null);
        MutableState episodes = ComposeRemember.state(composer, composer.changed(addonId), Collections.emptyList());
        MutableState selectedVideo = ComposeRemember.state(composer, composer.changed(addonId), null);
        MutableState streams = ComposeRemember.state(composer, composer.changed(addonId), Collections.emptyList());
        MutableState failure = ComposeRemember.state(composer, composer.changed(addonId), null);

        // Keyed on addonId, so loadAddon runs once per distinct id and fills addon and catalogs,
        // or failure. The dispose callback does nothing.
        EffectsKt.DisposableEffect(addonId, effectScope -> {
            AddonBrowseLoads.loadAddon(scope, repository, client, addonId, addon, catalogs, failure);
            return (DisposableEffectResult) () -> { };
        }, composer, 0);

        List items = (List) h43.j(catalogViewModel.getItems(), composer).getValue();
        // Loading is true while either the first page or an appended page is in flight, so the
        // More button at 131 stays hidden in both cases.
        boolean loading = (Boolean) h43.j(catalogViewModel.getLoadingMutable(), composer).getValue()
                || (Boolean) h43.j(catalogViewModel.getAppendingMutable(), composer).getValue();
        // These values are read once per composition and captured by the row lambdas, while clicks
        // write back through the MutableState objects, which recomposes the page.
        StremioAddonEntity entity = (StremioAddonEntity) addon.getValue();
        AddonCatalog catalog = (AddonCatalog) selectedCatalog.getValue();
        AddonMetaItem meta = (AddonMetaItem) selectedMeta.getValue();
        Object video = selectedVideo.getValue();
        Object error = failure.getValue();
        List catalogList = (List) catalogs.getValue();
        List episodeList = (List) episodes.getValue();
        List shown = (List) streams.getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            // Until loadAddon sets the addon, entity is null and the title shows the raw addonId.
            ScreenRows.text(list, "title", entity != null ? entity.getName() : addonId);
            ScreenRows.button(list, "back", strings.backLabel, true, () -> {
                onBack.a();
                return Unit.INSTANCE;
            });
            // Shows whatever any of the loads last stored in failure. No click here clears it, so
            // an old message stays until a load replaces it.
            if (error != null) {
                ScreenRows.text(list, "error", error.toString());
            }
            // The catalogues: a click loads the catalogue's first page.
            for (Object entry : catalogList) {
                AddonCatalog each = (AddonCatalog) entry;
                // The key carries both type and id. Catalogues "movie:top" and "series:top" get
                // distinct keys even though they share an id.
                ScreenRows.button(list, "catalog:" + each.getType() + ":" + each.getId(), each.getName(), true, () -> {
                    selectedCatalog.setValue(each);
                    // Clearing everything below the catalogue level first means a previous item's
                    // episodes or streams never show under the newly picked catalogue. Passing
                    // false asks for the first page, while 132 passes true to append.
                    selectedMeta.setValue(null);
                    episodes.setValue(Collections.emptyList());
                    selectedVideo.setValue(null);
                    streams.setValue(Collections.emptyList());
                    AddonBrowseLoads.loadPage(scope, catalogViewModel, entity, each, false, failure);
                    return Unit.INSTANCE;
                });
            }
            // This section appears only after a catalogue click. It lists whatever pages the view
            // model currently holds.
            if (catalog != null) {
                ScreenRows.text(list, "catalogTitle", catalog.getName());
                // A film's click loads its streams; a series' click loads its episodes.
                for (int i = 0; i < items.size(); i++) {
                    AddonMetaItem each = (AddonMetaItem) items.get(i);
                    // The index is part of the key, so an item that appears on two appended pages
                    // still gets a unique row key.
                    ScreenRows.button(list, "meta:" + i + ":" + each.getId(), each.getName(), true, () -> {
                        selectedMeta.setValue(each);
                        episodes.setValue(Collections.emptyList());
                        selectedVideo.setValue(null);
                        streams.setValue(Collections.emptyList());
                        // Only type "series" loads episodes. Every other type is treated as a
                        // single video, and its own id goes into selectedVideo for the play call
                        // at 155.
                        if ("series".equals(each.getType())) {
                            AddonBrowseLoads.loadEpisodes(scope, repository, entity.getId(), each.getType(), each.getId(),
                                    episodes, failure);
                        } else {
                            selectedVideo.setValue(each.getId());
                            AddonBrowseLoads.loadStreams(scope, client, entity, each.getType(), each.getId(), streams,
                                    failure);
                        }
                        return Unit.INSTANCE;
                    });
                }
                // While a page loads, a status line replaces More, so a second append cannot start
                // before the first one ends.
                if (loading) {
                    ScreenRows.text(list, "loading", strings.secondStatusText);
                } else {
                    ScreenRows.button(list, "more", "More", true, () -> {
                        AddonBrowseLoads.loadPage(scope, catalogViewModel, entity, catalog, true, failure);
                        return Unit.INSTANCE;
                    });
                }
            }
            if (meta != null) {
                ScreenRows.text(list, "metaTitle", meta.getName());
                for (Object entry : episodeList) {
                    // Each episode is a Pair: the first element is the video id used for streams
                    // and play, and the second is the label shown.
                    kotlin.Pair episode = (kotlin.Pair) entry;
                    String videoId = (String) episode.getFirst();
                    ScreenRows.button(list, "episode:" + videoId, (String) episode.getSecond(), true, () -> {
                        // The chosen episode's id is stored for play, and old streams are cleared
                        // before the new episode's streams load under the item's type.
                        selectedVideo.setValue(videoId);
                        streams.setValue(Collections.emptyList());
                        AddonBrowseLoads.loadStreams(scope, client, entity, meta.getType(), videoId, streams, failure);
                        return Unit.INSTANCE;
                    });
                }
                // The streams of the chosen video; a click plays the stream.
                String contentType = "series".equals(meta.getType()) ? "SERIES" : "MOVIE";
                for (int i = 0; i < shown.size(); i++) {
                    AddonStream stream = (AddonStream) shown.get(i);
                    // Falls back to the name when the title is blank. For example, title "  " with
                    // name "HD" gives "HD".
                    String label = stream.getTitle().isBlank() ? stream.getName() : stream.getTitle();
                    // The key combines index and URL, so two equal URLs at different positions
                    // still get distinct keys.
                    ScreenRows.button(list, "stream:" + i + ":" + stream.getUrl(), label, true, () -> {
                        // Video holds the value captured at composition: the item id for a film,
                        // or the chosen episode id for a series.
                        onPlay.g(meta.getName(), stream.getUrl(), contentType, (String) video);
                        return Unit.INSTANCE;
                    });
                }
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
        composer.endReplaceGroup();
    }
}
