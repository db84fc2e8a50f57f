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

public final class ButtonContent implements Lambda0, NoArgFunction {
    public final Movie currentMovie;
    public final Movie movie;
    public final Context context;
    public final StringResources strings;
    public final ActionCallback onWatchClick;
    public final ActionCallback onShareClick;
    public final MutableState downloadId;
    /** The profile form's create button (DownloadContentLambda variant 0): the submit, the action after it and the five field states. */
    public final SubmitCallback submit;
    public final NoArgFunction afterSubmit;
    public final MutableState[] fields;

    public ButtonContent(Movie currentMovie, Movie movie, Context context, StringResources strings,
            ActionCallback onWatchClick, ActionCallback onShareClick, MutableState downloadId) {
        this.currentMovie = currentMovie;
        this.movie = movie;
        this.context = context;
        this.strings = strings;
        this.onWatchClick = onWatchClick;
        this.onShareClick = onShareClick;
        this.downloadId = downloadId;
        this.submit = null;
        this.afterSubmit = null;
        this.fields = null;
    }

    /**
     * Written from its caller DownloadContentLambda (variant 0, the profile form's create button): the same five
     * field states StepRunnable step 1 reads (name, second text, flag, override flag, last text).
     */
    public ButtonContent(SubmitCallback submit, NoArgFunction afterSubmit, MutableState first, MutableState second,
            MutableState third, MutableState fourth, MutableState fifth) {
        this.currentMovie = null;
        this.movie = null;
        this.context = null;
        this.strings = null;
        this.onWatchClick = null;
        this.onShareClick = null;
        this.downloadId = null;
        this.submit = submit;
        this.afterSubmit = afterSubmit;
        this.fields = new MutableState[]{first, second, third, fourth, fifth};
    }

    @Override
    public Object invoke() {
        if (submit != null) {
            // As StepRunnable step 1: with the override flag on, an empty last text is submitted.
            String last = ((Boolean) fields[3].getValue()) ? "" : (String) fields[4].getValue();
            submit.submit(fields[0].getValue(), fields[1].getValue(), fields[2].getValue(), last);
            afterSubmit.invoke();
            return Unit.INSTANCE;
        }
        Movie target = currentMovie != null ? currentMovie : movie;
        UUID id = MediaDownloads.startDownloadToAppStorage(context, target.getName(), target.getStreamUrl(),
                strings.languageCode);
        if (id != null) {
            downloadId.setValue(id);
        }
        return Unit.INSTANCE;
    }
}
