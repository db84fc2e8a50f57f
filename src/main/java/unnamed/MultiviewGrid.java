/*
 * Written from its callers: the Multiview route's grid. AppContentLambda's Multiview branch calls
 * ChannelScreens.channelGrid(onOpen, null, Composer, 0) (onOpen ActionLambda 21); the first commit's ChannelScreens
 * waits in src/pending with about 70 names no file defines behind it (PlaylistViewModel, PlayerBuilder and the
 * media3 builder copies, ChannelAction/ChannelOpenAction/ChannelClearAction, the picker dialog's lambdas), so this
 * is a plain stand-in for its channelGrid/channelGridCell/playChannel (JOBS.md job 16). Four cells (the first
 * commit's cell count without fillAvailableSpace); each holds a channel's stream URL. An empty cell offers
 * "Pick channel", which lists the active source's channels (ChannelSearchViewModel from the activity's factory);
 * a filled cell plays its channel in its own media3 player (built per stream URL, set to the stream's media item,
 * prepared and started, released when the cell's URL changes or the cell leaves) shown in a PlayerView under the
 * channel's name, with "Change", "Open" (plays it on the Player route through onOpen: name, stream URL, "LIVE",
 * channel id) and "Clear".
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.obdadex.iptvstream.domain.model.Channel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiviewGrid {
    /** The number of cells (the first commit's columnCount when fillAvailableSpace is off). */
    public static final int CELLS = 4;

    private MultiviewGrid() {
    }

    public static void channelGrid(u02 onOpen, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1364519758);
        ChannelSearchViewModel viewModel = (ChannelSearchViewModel) ScreenViewModels.of(ChannelSearchViewModel.class, composer);
        StringResources strings = ResourceResolver.current(composer);
        List channels = (List) h43.j(viewModel.getChannels(), composer).getValue();

        // The chosen stream URLs, one slot per cell (null: empty), and the cell whose picker is open (-1: none).
        SnapshotStateList urls = (SnapshotStateList) ComposeRemember.remember(composer, () -> {
            SnapshotStateList cells = new SnapshotStateList();
            for (int i = 0; i < CELLS; i++) {
                cells.add(null);
            }
            return cells;
        });
        MutableState picking = ComposeRemember.state(composer, false, -1);
        int pickingCell = (Integer) picking.getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", strings.gridTitle);
            for (int index = 0; index < CELLS; index++) {
                int cell = index;
                String url = (String) urls.get(cell);
                // Each saved URL is resolved to its channel (the first whose stream URL is equal).
                Channel channel = null;
                if (url != null) {
                    for (Object entry : channels) {
                        if (url.equals(((Channel) entry).getStreamUrl())) {
                            channel = (Channel) entry;
                            break;
                        }
                    }
                }
                String label = (cell + 1) + ": " + (channel != null ? channel.getName() : url != null ? url : "-");
                ScreenRows.text(list, "cell:" + cell, label);
                if (url == null) {
                    ScreenRows.button(list, "pick:" + cell, "Pick channel", true, () -> {
                        picking.setValue(cell);
                        return Unit.INSTANCE;
                    });
                } else {
                    String name = channel != null ? channel.getName() : url;
                    String id = channel != null ? channel.getId() : "";
                    ScreenRows.item(list, "player:" + cell + ":" + url, c -> {
                        playChannel(url, (Composer) c);
                        return Unit.INSTANCE;
                    });
                    ScreenRows.button(list, "change:" + cell, "Change", true, () -> {
                        picking.setValue(cell);
                        return Unit.INSTANCE;
                    });
                    ScreenRows.button(list, "open:" + cell, strings.openLabel, true, () -> {
                        onOpen.g(name, url, "LIVE", id);
                        return Unit.INSTANCE;
                    });
                    ScreenRows.button(list, "clear:" + cell, "Clear", true, () -> {
                        urls.set(cell, null);
                        return Unit.INSTANCE;
                    });
                }
                // The open picker lists the channels under its cell; a click puts the channel in the cell.
                if (pickingCell == cell) {
                    for (Object entry : channels) {
                        Channel choice = (Channel) entry;
                        ScreenRows.button(list, "choice:" + cell + ":" + choice.getId(), choice.getName(), true, () -> {
                            urls.set(cell, choice.getStreamUrl());
                            picking.setValue(-1);
                            return Unit.INSTANCE;
                        });
                    }
                    ScreenRows.button(list, "cancel:" + cell, strings.backLabel, true, () -> {
                        picking.setValue(-1);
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

    /** A cell's player: built for the stream URL, playing it at once, released when the cell leaves. */
    public static void playChannel(String streamUrl, Composer composer) {
        composer.startReplaceGroup(-1706054801);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean urlChanged = composer.changed(streamUrl);
        ExoPlayer player = (ExoPlayer) ComposeRemember.remember(composer, urlChanged, () -> {
            ExoPlayer built = new ExoPlayer.Builder(context)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(context)).build();
            built.setMediaItems(Collections.singletonList(MediaItem.fromUri(streamUrl)));
            built.prepare();
            built.setPlayWhenReady(true);
            return built;
        });
        EffectsKt.DisposableEffect(player, scope -> (DisposableEffectResult) player::release, composer, 0);
        AndroidView_androidKt.AndroidView((Function1) ctx -> {
            PlayerView view = new PlayerView((Context) ctx);
            view.setPlayer(player);
            return view;
        }, AspectRatioKt.aspectRatio(NavigationUiValues.fillWidth(), 16f / 9f, false),
                (Function1) view -> {
                    ((PlayerView) view).setPlayer(player);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
