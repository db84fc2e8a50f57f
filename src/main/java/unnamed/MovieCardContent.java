/*
 * Written from its caller ContentItemRenderer (kinds 13 to 15, 18 and 19: a ranked row of movies or series): a
 * clickable card with the item's place in the row (one-based) and its name; the logo is passed on as given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class MovieCardContent {
    private MovieCardContent() {
    }

    public static void MessageBanner(int position, String logo, String name, Function0 onClick, Composer composer, int changed) {
        ContentItemCards.card(onClick, composer, String.valueOf(position), name);
    }
}
