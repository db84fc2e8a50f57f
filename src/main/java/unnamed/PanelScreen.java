/*
 * Written from its caller (ContentScreen kind 2: the strings, the active label or "", a flag, the notice text or
 * null, the entries, the panel data, two flags, and the four callbacks). GUESS (no file shows the panel): a column
 * with the label and the notice when there are, the panel data's text, and a button an entry (a tap hands the
 * entry to the entry callback); the flags, the first and second actions and the state action are not drawn.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PanelScreen {
    private PanelScreen() {
    }

    public static void render(StringResources strings, String label, boolean flag, String notice, List entries,
            PanelData data, boolean secondFlag, boolean thirdFlag, UnaryFunction onEntry, UnaryFunction onFirstAction,
            UnaryFunction onSecondAction, NoArgFunction onState, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1758130401);
        Function3 column = ComposeUtils.R(-1758130402, (Function3) (scope, c, ch) -> {
            Composer cc = (Composer) c;
            if (!label.isEmpty()) {
                NavigationUi.text(label, 0L, cc);
            }
            if (notice != null) {
                NavigationUi.text(notice, 0L, cc);
            }
            if (data != null) {
                NavigationUi.text(String.valueOf(data), 0L, cc);
            }
            for (Object entry : entries) {
                cc.startMovableGroup(-1758130403, entry);
                NavigationUi.button(() -> onEntry.invoke(entry), androidx.compose.ui.Modifier.Companion, true, String.valueOf(entry), cc);
                cc.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(SizeModifiers.fillMaxSize, null, null, column, composer, 3072, 6);
        composer.endReplaceGroup();
    }
}
