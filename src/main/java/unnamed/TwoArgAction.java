/*
 * Written from its callers (PlayerScreen): tag 6 is the rewind button (the player 10 s back, not below 0, and the
 * controls flag set so the overlay stays up); tag 7 is the next-episode button (the episode after the current
 * one in the view model's episode list plays through PlayerViewModel.playEpisode, as PlaybackListener's
 * auto-play does).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import com.obdadex.iptvstream.domain.model.Episode;
import java.util.List;
import kotlin.Unit;

public final class TwoArgAction implements c02 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public TwoArgAction(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object a() {
        if (tag == 6) {
            ExoPlayer player = (ExoPlayer) first;
            player.seekTo(Math.max(0L, player.getCurrentPosition() - 10_000L));
            ((MutableState) second).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        PlayerViewModel viewModel = (PlayerViewModel) first;
        Episode current = (Episode) second;
        List<Episode> episodes = viewModel.getEpisodes().getValue();
        for (int i = 0; i < episodes.size() - 1; i++) {
            if (episodes.get(i).getId().equals(current.getId())) {
                viewModel.playEpisode(episodes.get(i + 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
