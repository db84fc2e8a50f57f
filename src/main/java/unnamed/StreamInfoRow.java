/*
 * Written from its caller (PlayerScreen's top bar, without seek labels: show(title, castValue, streamType, null,
 * true, null, null, composer, 24576, 104)): the stream info row, which R8 merged away. In its plain form it shows
 * the stream type (LIVE, MOVIE, SERIES, CATCHUP) and, when the cast state holds one, that value's text, in
 * white; the title is already the bar's own text, and the call does not show what the flag changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StreamInfoRow {
    private StreamInfoRow() {
    }

    public static void show(String title, Object castValue, String streamType, Object third, boolean flag,
            Object sixth, Object seventh, Composer composer, int changed, int defaults) {
        Function3 row = ComposeUtils.R(-1190400010, (Function3) (scope, c, ch) -> {
            Composer inner = (Composer) c;
            NavigationUi.text(streamType, Color2.WHITE, inner);
            inner.startReplaceGroup(-1190400011);
            if (castValue != null) {
                NavigationUi.text(" " + castValue, Color2.WHITE, inner);
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), row,
                composer, 0, 0);
    }
}
