/*
 * Written from its caller (EpisodeComposablesKt.EpisodeContainer): the restart lambda that replays
 * EpisodeContainer with the captured arguments and both changed ints (the low one with bit 0 forced, as
 * updateChangedFlags(changed | 1)).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obdadex.iptvstream.domain.model.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays EpisodeContainer with the arguments captured at the original call,
 * so recomposing this scope redraws the same entry with the same callbacks.
 */
public final class EpisodeContainerRecompose implements Function2<Composer, Integer, Unit> {
    private final Episode episode;
    private final String seriesName;
    private final String imageUrl;
    private final boolean isCurrent;
    private final Long progress;
    private final boolean isCompleted;
    private final String displayTitle;
    private final String details;
    private final Function0 onPlay;
    private final SuspendFunction1 onToggle;
    private final String code;
    private final Function0 onClick;
    /**
     * Low changed-flags word of the original call; it is ORed with 1 before updateChangedFlags on
     * every replay.
     */
    private final int changed;
    /**
     * Second changed-flags word; it is passed through updateChangedFlags without forcing any bit.
     */
    private final int changedHigh;

    public EpisodeContainerRecompose(Episode episode, String seriesName, String imageUrl, boolean isCurrent, Long progress,
            boolean isCompleted, String displayTitle, String details, Function0 onPlay, SuspendFunction1 onToggle, String code,
            Function0 onClick, int changed, int changedHigh) {
        this.episode = episode;
        this.seriesName = seriesName;
        this.imageUrl = imageUrl;
        this.isCurrent = isCurrent;
        this.progress = progress;
        this.isCompleted = isCompleted;
        this.displayTitle = displayTitle;
        this.details = details;
        this.onPlay = onPlay;
        this.onToggle = onToggle;
        this.code = code;
        this.onClick = onClick;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored: both flag words come from the captured fields, so every
        // replay sends the same flags. For example, a captured changed of 6 always goes out as
        // updateChangedFlags(7), while changedHigh goes out as updateChangedFlags(changedHigh).
        EpisodeComposablesKt.EpisodeContainer(episode, seriesName, imageUrl, isCurrent, progress, isCompleted, displayTitle,
                details, onPlay, onToggle, code, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedHigh));
        return Unit.INSTANCE;
    }
}
