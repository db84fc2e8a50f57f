/*
 * Written from the calls of the first commit's ContentItemRenderer (its item cards and slot contents: a ranked
 * movie or series, a movie or series banner, a channel, a programme, a list entry): the plain body they share,
 * the item's lines of text in a padded column, and a clickable slot holding them.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentItemCards {
    private ContentItemCards() {
    }

    /** The non-blank lines, one Text each, in a column padded by 8. */
    public static void lines(Composer composer, String... lines) {
        Function3 column = (scope, c, ch) -> {
            Composer cc = (Composer) c;
            for (int i = 0; i < lines.length; i++) {
                cc.startReplaceGroup(i);
                if (lines[i] != null && !lines[i].isBlank()) {
                    NavigationUi.text(lines[i], 0L, cc);
                }
                cc.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        ColumnKt.Column(PaddingModifiers.padding(ColumnSize.INSTANCE, 8.0F), null, null, column, composer, 0, 6);
    }

    /** A clickable slot holding the lines. */
    public static void card(Function0 onClick, Composer composer, String... lines) {
        Function2 content = (c, ch) -> {
            lines((Composer) c, lines);
            return Unit.INSTANCE;
        };
        ContentSlot.Slot(onClick, null, null, null, content, composer, 24576, 14);
    }
}
