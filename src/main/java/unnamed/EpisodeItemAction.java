/*
 * Captures every argument of EpisodeComposablesKt.EpisodeCard and replays that call with the
 * Composer given to invoke, returning Unit. kind only picks a switch branch, and both branches
 * make the identical call, so kind never changes the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Episode;

public final class EpisodeItemAction implements SuspendFunction2 {
    public final Function0 onPlay;
    public final Function0 onLongPress;
    public final SuspendFunction1 onSelect;
    public final SuspendFunction3 content;
    public final boolean autoPlay;
    public final boolean isWatched;
    public final Episode episode;
    public final String title;
    public final String subtitle;
    public final Long position;
    public final byte kind;

    /**
     * The constructor's parameter order matches the argument order of EpisodeCard. Any new
     * parameter has to go at the same position in both places, plus a field.
     */
    public EpisodeItemAction(Episode episode, String title, String subtitle, boolean isWatched, Long position, boolean autoPlay, Function0 onPlay, SuspendFunction1 onSelect, SuspendFunction3 content, Function0 onLongPress, int flags, byte kind) {
        this.kind = kind;
        this.episode = episode;
        this.title = title;
        this.subtitle = subtitle;
        this.isWatched = isWatched;
        this.position = position;
        this.autoPlay = autoPlay;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.content = content;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind value takes one of the two branches. They differ only in local variable names.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value passed in is only cast and null-checked. The flags actually
                // handed to EpisodeCard always come from ResourceKeys.M(1).
                int changedFlags = ResourceKeys.M(1);
                EpisodeComposablesKt.EpisodeCard(this.episode, this.title, this.subtitle, this.isWatched, this.position, this.autoPlay, this.onPlay, this.onSelect, this.content, this.onLongPress, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int otherChangedFlags = ResourceKeys.M(1);
                EpisodeComposablesKt.EpisodeCard(this.episode, this.title, this.subtitle, this.isWatched, this.position, this.autoPlay, this.onPlay, this.onSelect, this.content, this.onLongPress, otherComposer, otherChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
