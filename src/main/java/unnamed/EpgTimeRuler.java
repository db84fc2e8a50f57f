/*
 * Written from its caller ChannelListLambda (ComposedModifier.g: the window start, the now clock, the rows' shared
 * horizontal scroll and a one-int callback): the guide's time ruler, an hour label every hour of the window, offset
 * by the rows' name column and scrolled with the rows. The callback (ErrorCallback 12) is not called by it.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

final class EpgTimeRuler {
    private EpgTimeRuler() {
    }

    static void ruler(long windowStart, long now, ScrollState scroll, Function1 onHour, Composer composer) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        GuideRows.row(composer, NavigationUiValues.fillWidth(), 4f, () -> {
            GuideRows.gap(composer, ChannelItemsLambda.NAME_WIDTH);
            GuideRows.row(composer, ComposedModifier.S(Modifier.Companion, scroll, false), 0f, () -> {
                for (long hour = windowStart; hour < windowStart + EpgGuide.WINDOW_MILLIS; hour += EpgGuide.HOUR_MILLIS) {
                    GuideRows.cell(composer, format.format(new Date(hour)), EpgGuide.offset(0, EpgGuide.HOUR_MILLIS));
                }
            });
        });
    }
}
