/*
 * Written from its callers: the Player route's resume prompt and local subtitle pick, the
 * pieces of the first commit's player menu (pending PlaybackAction.java, mode 5) that the first commit's overlay
 * (PlayerScreen) does not draw, called from PlayerUiKt.PlayerScreen with one line.
 * - The notice PlaybackListener fills (a movie's or episode's automatic resume, "Resuming from 1:30", when the
 *   saved position the view model restored is reached) and the subtitle messages are shown as text.
 * - The view model's pendingResume (an episode started through playEpisode with a saved position) is offered as
 *   a prompt: Resume calls resumePending(true), which starts the episode at its saved position; Start over calls
 *   resumePending(false).
 * - Subtitle file opens the document picker; the picked file goes to the first commit's PlaybackAction mode 5, which
 *   attaches it to the playing item (the extension picks the MIME type: vtt/webvtt, ttml/dfxp, else SubRip; ass, ssa,
 *   sub, idx, smi and mpl2 refused), reloads the item at the same position and play state and clears menuFlag (the
 *   caller passes the captions panel's flag); the stream URL it falls back on is the view model's, read at the pick.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.obdadex.iptvstream.domain.model.Episode;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayerResumeAndNext {
    private PlayerResumeAndNext() {
    }

    /** Labels with no entry in StringResources. */
    public static final String START_OVER_LABEL = "Start over";
    public static final String SUBTITLE_FILE_LABEL = "Subtitle file";

    /** The notice, the resume prompt and Subtitle file, above the player's controls. */
    public static void show(PlayerViewModel viewModel, ExoPlayer player, MutableState notice, StringResources strings,
            MutableState menuFlag, Composer composer) {
        composer.startReplaceGroup(-1190371301);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        State pending = h43.j(viewModel.getPendingResume(), composer);
        State streamUrl = h43.j(viewModel.getStreamUrl(), composer);
        ManagedActivityResultLauncher subtitlePicker = fi.Q(new ActivityResultContracts.OpenDocument(),
                (Function1) uri -> new PlaybackAction(context, strings, player, notice,
                        MutableValueState.of(streamUrl.getValue()), menuFlag).invoke(uri), composer, 0);

        Object shownNotice = notice.getValue();
        if (shownNotice != null) {
            NavigationUi.text((String) shownNotice, 0L, composer);
        }
        PendingResume offer = (PendingResume) pending.getValue();
        Function3 row = (scope, c, ch) -> {
            Composer rowComposer = (Composer) c;
            rowComposer.startReplaceGroup(-1190371302);
            if (offer != null) {
                NavigationUi.text(String.format(strings.resumeFormat, PlayerUiKt.formatDuration(offer.getPosition())),
                        0L, rowComposer);
                NavigationUi.button(() -> {
                    viewModel.resumePending(true);
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, strings.resumeLabel, rowComposer);
                NavigationUi.button(() -> {
                    viewModel.resumePending(false);
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, START_OVER_LABEL, rowComposer);
            }
            rowComposer.endReplaceGroup();
            NavigationUi.button(() -> {
                subtitlePicker.launch(new String[]{"*/*"});
                return Unit.INSTANCE;
            }, Modifier.Companion, true, SUBTITLE_FILE_LABEL, rowComposer);
            return Unit.INSTANCE;
        };
        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), row,
                composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** The playing episode: the first of the view model's episodes whose stream URL or id is the current one. */
    static Episode currentEpisode(List<?> episodes, String streamUrl, String contentId) {
        for (Object item : episodes) {
            Episode episode = (Episode) item;
            if (episode.getStreamUrl().equals(streamUrl) || episode.getId().equals(contentId)) {
                return episode;
            }
        }
        return null;
    }

    /** Reloads the playing item (streamUrl when none) with subtitle attached, at the same position and play state. */
    static void reloadWithSubtitle(ExoPlayer player, String streamUrl, MediaItem.SubtitleConfiguration subtitle) {
        MediaItem currentItem = player.getCurrentMediaItem();
        Uri mediaUri = currentItem != null && currentItem.localConfiguration != null
                ? currentItem.localConfiguration.uri : Uri.parse(streamUrl);
        MediaItem item = new MediaItem.Builder().setMediaId("").setUri(mediaUri)
                .setSubtitleConfigurations(Collections.singletonList(subtitle)).build();
        long position = player.getCurrentPosition();
        boolean playWhenReady = player.getPlayWhenReady();
        player.setMediaItem(item, position);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }
}
