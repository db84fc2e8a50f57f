/*
 * Written from its caller (EpisodeComposablesKt.EpisodeContainer, the television layout of an episode entry):
 * the content of the entry's Card, given the values EpisodeCard derived. It draws the common episode body
 * (EpisodeEntryUi); the card itself is not clickable on TV, so the body's Play button carries onPlay.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EpisodeContainerContent implements Function3<Object, Composer, Integer, Unit> {
    private final Episode episode;
    private final StringResources strings;
    private final SuspendFunction1 onToggle;
    private final Function0 onPlay;
    private final Long progress;
    private final String details;
    private final String displayTitle;
    private final boolean isCompleted;

    public EpisodeContainerContent(Function0 onClick, String seriesName, Episode episode, Context context, String code,
            StringResources strings, SuspendFunction1 onToggle, Function0 onPlay, String imageUrl, Long progress,
            String details, String displayTitle, boolean isCurrent, boolean isCompleted) {
        this.episode = episode;
        this.strings = strings;
        this.onToggle = onToggle;
        this.onPlay = onPlay;
        this.progress = progress;
        this.details = details;
        this.displayTitle = displayTitle;
        this.isCompleted = isCompleted;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            EpisodeEntryUi.body(episode, displayTitle, details, progress, isCompleted, strings, onPlay, onToggle, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
