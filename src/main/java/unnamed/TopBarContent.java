/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen, kind 24: the Scaffold's top bar of the
 * series page): a row with a back button that calls the screen's onBack.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarContent implements Function2<Composer, Integer, Unit> {
    private final StringResources strings;
    private final c02 onBack;

    public TopBarContent(StringResources strings, c02 onBack, byte kind) {
        this.strings = strings;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0 and 1 of changed equal to 2 mean the inputs are unchanged, so recomposition may
        // skip this group. For example, changed = 2 gives 2 & 3 = 2, so skipping is allowed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The row's content ignores its scope and flags and draws one enabled button, labelled
            // with strings.backLabel, that calls onBack when pressed.
            Function3 row = (scope, c, ch) -> {
                NavigationUi.button(onBack, Modifier.Companion, true, strings.backLabel, (Composer) c);
                return Unit.INSTANCE;
            };
            RowKt.Row(fv6.P(Modifier.Companion, 8.0F, 4.0F), Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), row, composer, 0, 0);
        } else {
            // When skipped, the group's earlier output stays in place as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
