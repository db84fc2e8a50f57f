/*
 * Written from its callers (EpisodeCardBody, EpisodeContainerContent, the card bodies that
 * EpisodeComposablesKt.EpisodeCard and EpisodeContainer hand their derived values to): the common body of one
 * episode entry, plain material3: the entry's title, its details line (duration, rating), the resume position
 * when there is one, and a Play button plus a watched/unwatched button. Play calls onPlay; the watched button
 * hands the episode to onToggle, which marks or unmarks it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class EpisodeEntryUi {
    private EpisodeEntryUi() {
    }

    static void body(Episode episode, String displayTitle, String details, Long progress, boolean isCompleted,
            StringResources strings, Function0 onPlay, Function1 onToggle, Composer composer) {
        Function3 content = (scope, c, changed) -> {
            Composer composer1 = (Composer) c;
            NavigationUi.text(displayTitle, 0L, composer1);
            if (details != null && !details.isEmpty()) {
                NavigationUi.text(details, 0L, composer1);
            }
            if (progress != null && progress > 0L) {
                NavigationUi.text(formatPosition(progress), 0L, composer1);
            }
            NavigationUi.button(onPlay, Modifier.Companion, true, strings.playLabel, composer1);
            NavigationUi.button(() -> {
                onToggle.invoke(episode);
                return Unit.INSTANCE;
            }, Modifier.Companion, true, isCompleted ? "Mark unwatched" : "Mark watched", composer1);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(fv6.P(Modifier.Companion, 12.0F, 8.0F), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                content, composer, 0, 0);
    }

    /** A playback position in milliseconds as m:ss (or h:mm:ss). */
    static String formatPosition(long millis) {
        long seconds = millis / 1000L;
        long h = seconds / 3600L;
        long m = seconds % 3600L / 60L;
        long s = seconds % 60L;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s);
    }
}
