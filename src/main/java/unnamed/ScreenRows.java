/*
 * Written for the written screens: the lazy-list rows they all draw (a row drawn by a Composer function or a Row,
 * a full-width button, a line of text), held once. The composable-lambda id is the row key's hashCode (ids only
 * need to be stable per row); the key is passed through as given.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class ScreenRows {
    private ScreenRows() {
    }

    /** A row's drawing, given the row's Composer. */
    interface Row {
        void draw(Composer composer);
    }

    /** A row under key, drawn by row. */
    static void row(LazyListScope list, String key, Row row) {
        list.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(key.hashCode(), true,
                (Function3) (item, c, ch) -> {
                    row.draw((Composer) c);
                    return Unit.INSTANCE;
                }));
    }

    /** A row under key, drawn by draw (given the row's Composer). */
    static void item(LazyListScope list, String key, Function1 draw) {
        row(list, key, draw::invoke);
    }

    /** A full-width button row under key. */
    static void button(LazyListScope list, String key, String label, boolean enabled, Function0 onClick) {
        item(list, key, c -> {
            NavigationUi.button(onClick, NavigationUiValues.fillWidth(), enabled, label, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    /** A text row under key. */
    static void text(LazyListScope list, String key, String text) {
        item(list, key, c -> {
            NavigationUi.text(text, 0L, (Composer) c);
            return Unit.INSTANCE;
        });
    }
}
