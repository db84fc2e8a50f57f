/*
 * Written from its caller (MovieDetailScreenKt.MovieDetailScreen through ColorHolder.show): the movie page's
 * "in other sources" sheet: the title, a progress indicator while the list loads, one row per MovieListItem (its
 * name and rating, and a button labelled with the primary text that hands the item to onItemSelected), and a
 * button labelled with the secondary text that calls onDismiss.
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

final class MovieSourcesSheet {
    private MovieSourcesSheet() {
    }

    static void show(String title, List<?> items, String primaryText, String secondaryText, Function1 onItemSelected,
            Function0 onDismiss, boolean loading, Composer composer) {
        Function2 titleContent = (c, ch) -> {
            NavigationUi.text(title, 0L, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 body = (c, ch) -> {
            Function3 column = (scope, c2, ch2) -> {
                Composer composer2 = (Composer) c2;
                if (loading) {
                    NavigationUi.progress(Modifier.Companion, composer2);
                }
                for (Object entry : items) {
                    MovieListItem item = (MovieListItem) entry;
                    String rating = item.getRating();
                    NavigationUi.text(rating == null || rating.isBlank() ? item.getName() : item.getName() + " (" + rating + ")",
                            0L, composer2);
                    NavigationUi.button(() -> {
                        onItemSelected.invoke(item);
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true, primaryText, composer2);
                }
                return Unit.INSTANCE;
            };
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), column,
                    (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, ch) -> {
            NavigationUi.button(onDismiss, Modifier.Companion, true, secondaryText, (Composer) c);
            return Unit.INSTANCE;
        };
        NavigationUi.alertDialog(onDismiss, dismiss, null, titleContent, body, composer);
    }
}
