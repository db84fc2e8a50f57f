/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the icon of the movie card's action button on its poster (kind 10), material's Close as a plain stand-in (no
 * caller names the icon; the action is the row's own, e.g. removing the entry). Kind 2 (EpisodeDetailLambda mode 0's
 * second card button, its onPlay, with the watched flag): Play, or Refresh once watched (a plain stand-in).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class IconContentLambda implements Function2<Object, Object, Object> {
    public final StringResources resources;
    public final byte kind;

    public IconContentLambda(StringResources resources, byte kind) {
        this.resources = resources;
        this.kind = kind;
        this.completed = false;
    }

    /** EpisodeDetailLambda's second card button (its onPlay): kind 2, Replay (Refresh) once watched, else Play. */
    public final boolean completed;

    public IconContentLambda(boolean completed, StringResources resources, byte kind) {
        this.resources = resources;
        this.kind = kind;
        this.completed = completed;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            NavigationUi.icon(completed ? androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE)
                    : androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), resources.playLabel, composer);
            return Unit.INSTANCE;
        }
        NavigationUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, composer);
        return Unit.INSTANCE;
    }
}
