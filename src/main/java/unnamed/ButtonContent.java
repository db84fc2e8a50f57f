/*
 * Written from its callers (MovieDetailContent's Download card): queues the played version's download (the selected
 * version, else the page's movie) through the first commit's MediaDownloads into the Movies folder, and puts the
 * work's id in the page's download-id state, which shows the status card. MediaDownloads refuses links that are not
 * http(s) or that end in .m3u8 (and toasts why); the two activity-result launchers are kept as the caller passes
 * them (a chosen download location is not offered).
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.Movie;
import java.util.UUID;
import kotlin.Unit;

public final class ButtonContent implements Lambda0 {
    public final Movie currentMovie;
    public final Movie movie;
    public final Context context;
    public final StringResources strings;
    public final ActionCallback onWatchClick;
    public final ActionCallback onShareClick;
    public final MutableState downloadId;

    public ButtonContent(Movie currentMovie, Movie movie, Context context, StringResources strings,
            ActionCallback onWatchClick, ActionCallback onShareClick, MutableState downloadId) {
        this.currentMovie = currentMovie;
        this.movie = movie;
        this.context = context;
        this.strings = strings;
        this.onWatchClick = onWatchClick;
        this.onShareClick = onShareClick;
        this.downloadId = downloadId;
    }

    @Override
    public Object invoke() {
        Movie target = currentMovie != null ? currentMovie : movie;
        UUID id = MediaDownloads.startDownloadToAppStorage(context, target.getName(), target.getStreamUrl(),
                strings.languageCode);
        if (id != null) {
            downloadId.setValue(id);
        }
        return Unit.INSTANCE;
    }
}
