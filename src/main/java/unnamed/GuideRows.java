/*
 * Written for the guide's written parts (ChannelItemsLambda, EpgSearchResults, EpgTimeRuler, the content of
 * ChannelListLambda's list): a Row node emitted as Compose's inline Row/Layout emits one (the same steps
 * ChannelListLambda takes for its own rows), since Java cannot call the inline Row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

final class GuideRows {
    private GuideRows() {
    }

    /** Row(modifier, spacedBy(spacing), centerVertically) { content }. */
    static void row(Composer composer, Modifier modifier, float spacing, Runnable content) {
        androidx.compose.ui.layout.MeasurePolicy policy = BoxFactory.a(ArrangementSpacing.spacedBy(spacing), Theme.D,
                composer, 0);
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

    /** A fixed-width text cell. */
    static void cell(Composer composer, String text, float width) {
        ComposableBridge.text(text, SizeModifierFactory.o(Modifier.Companion, width), 0L, 0L, null, null, 0L, null,
                0L, 0, false, 1, 0, null, composer, 0, 0, 0x1FFFE & ~(1 << 1) & ~(1 << 13));
    }

    /** A spacer of the given width. */
    static void gap(Composer composer, float width) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifierFactory.o(Modifier.Companion, width), composer, 0);
    }

}
