/*
 * Written from its caller (EpisodeComposablesKt.EpisodeCard, phone layout): the content of the episode card's
 * clickable Surface, given the card's derived values (display title, details line, completed flag, resume
 * position). It draws the common episode body (EpisodeEntryUi). The first commit names this lambda
 * EpisodeCardContent, a name the build already gives another card's 3-argument row lambda, hence this name.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EpisodeCardBody implements Function2<Composer, Integer, Unit> {
    private final Episode episode;
    private final Long progress;
    private final StringResources strings;
    private final String details;
    private final String displayTitle;
    private final boolean isCompleted;
    private final SuspendFunction1 onToggle;
    private final Function0 onPlay;

    public EpisodeCardBody(Episode episode, String imageUrl, Long progress, StringResources strings, String details,
            String displayTitle, boolean isCompleted, String seriesName, Context context, String code,
            SuspendFunction1 onToggle, SuspendFunction3 onAction, Function0 onPlay) {
        this.episode = episode;
        this.progress = progress;
        this.strings = strings;
        this.details = details;
        this.displayTitle = displayTitle;
        this.isCompleted = isCompleted;
        this.onToggle = onToggle;
        this.onPlay = onPlay;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            EpisodeEntryUi.body(episode, displayTitle, details, progress, isCompleted, strings, onPlay, onToggle, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
