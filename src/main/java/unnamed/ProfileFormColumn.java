/*
 * Written for the profile form's grid items (ProfileHeaderLambda, ProfileToggleLambda): a Column node emitted as
 * Compose's inline Column/Layout emits one (the steps GuideRows.row takes for a Row), since Java cannot call the
 * inline Column; the children are spaced as the page columns are (NavigationUiValues.columnSpacing).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

final class ProfileFormColumn {
    private ProfileFormColumn() {
    }

    /** Column(modifier, spacedBy(12.dp), Start) { content }. */
    static void column(Composer composer, Modifier modifier, Runnable content) {
        androidx.compose.ui.layout.MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), composer, 0);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeNodeKeys.b);
        } else {
            composer.useNode();
        }
        ComposeSetter.M(ComposeNodeKeys.f, composer, policy);
        ComposeSetter.M(ComposeNodeKeys.e, composer, locals);
        if (composer.getInserting() || !ContextKt.g(composer.rememberedValue(), hash)) {
            ComposeNodeReset.t(hash, composer, hash, ComposeNodeKeys.g);
        }
        ComposeSetter.M(ComposeNodeKeys.d, composer, materialized);
        content.run();
        composer.endNode();
    }
}
