/*
 * Written from its callers (ContentScreen's grids, kinds 0 and 1: title, item count, section title, header
 * subtitle, loading text, loading flag, status message, the refresh reference, modifier): the header above the
 * grid. A row: the title (the chosen category, or the section title for "All") with, under it, the loading text
 * while loading, else the item count and the subtitle; the status message when there is one; at the end a refresh
 * button (material's Refresh icon) that calls the refresh reference.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CategoryHeader {
    private CategoryHeader() {
    }

    public static void render(String title, int count, String sectionTitle, String subtitle, String loadingText,
            boolean loading, String message, NoArgFunction onRefresh, Modifier modifier, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1302716031);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Function3 texts = ComposeUtils.R(-1302716032, (Function3) (column, c, ch) -> {
            Composer cc = (Composer) c;
            NavigationUi.text(title == null ? sectionTitle : title, 0L, cc);
            NavigationUi.text(loading ? loadingText : count + " \u00b7 " + subtitle, 0L, cc);
            if (message != null) {
                cc.startReplaceGroup(-1302716033);
                NavigationUi.text(message, 0L, cc);
                cc.endReplaceGroup();
            } else {
                cc.startReplaceGroup(-1302716034);
                cc.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer);
        Function2 refreshIcon = ComposeUtils.R(-1302716035, (Function2) (c, ch) -> {
            NavigationUi.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Refresh", (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Function3 row = ComposeUtils.R(-1302716036, (Function3) (rowScope, c, ch) -> {
            ColumnKt.Column(((RowScope) rowScope).weight(Modifier.Companion, 1.0F, true), null, null, texts,
                    (Composer) c, 0, 6);
            KeyButtons.iconButton(onRefresh, null, true, null, refreshIcon, (Composer) c, 0, 2 | 8);
            return Unit.INSTANCE;
        }, composer);
        RowKt.Row(PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(base, 1.0F), 12.0F, 8.0F), null,
                Alignment.Companion.getCenterVertically(), row, composer, 0, 2);
        composer.endReplaceGroup();
    }
}
