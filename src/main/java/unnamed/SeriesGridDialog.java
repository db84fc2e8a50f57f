/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen through ColorHolder.showSeriesGrid): the
 * dialog that offers a choice of series when the page's metadata failed: the message as its text, the label as
 * its title, the hint above one button per series (a tap hands the SeriesItem to onItemClick), a progress
 * indicator while the page is loading, and a dismiss button that calls onDismiss.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class SeriesGridDialog {
    private SeriesGridDialog() {
    }

    static void show(String text, List<?> items, String label, String hint, Function1 onItemClick, Function0 onDismiss,
            boolean loading, Composer composer) {
        Function2 title = (c, ch) -> {
            NavigationUi.text(label, 0L, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 body = (c, ch) -> {
            Function3 column = (scope, c2, ch2) -> {
                Composer composer2 = (Composer) c2;
                NavigationUi.text(text, 0L, composer2);
                if (loading) {
                    NavigationUi.progress(Modifier.Companion, composer2);
                }
                if (!items.isEmpty()) {
                    NavigationUi.text(hint, 0L, composer2);
                }
                for (Object item : items) {
                    NavigationUi.button(() -> {
                        onItemClick.invoke(item);
                        return Unit.INSTANCE;
                    }, Modifier.Companion, !loading, ((SeriesItem) item).getName(), composer2);
                }
                return Unit.INSTANCE;
            };
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), column,
                    (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, ch) -> {
            NavigationUi.button(onDismiss, Modifier.Companion, true, "OK", (Composer) c);
            return Unit.INSTANCE;
        };
        NavigationUi.alertDialog(onDismiss, dismiss, null, title, body, composer);
    }
}
