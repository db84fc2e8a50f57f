/*
 * Written from its caller (MovieSortComposables.SortOptionChip, kind 2): the sort chip's content (ColumnScope
 * of its card): the current option's label from the strings, padded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Compose content lambda that takes the column scope, the composer and the $changed mask, and
 * draws one label for option.
 */
public final class ChipLabelLambda implements Function3 {
    public final StringResources strings;
    public final ContentSortOption option;
    public final byte kind;

    public ChipLabelLambda(StringResources strings, ContentSortOption option, byte kind) {
        this.strings = strings;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The first argument is true when changedArg & 17 differs from 16: a value of 16 gives
        // false, letting the composer skip; 17 (bit 0 set) gives true and forces drawing.
        if (composer.shouldExecute((((Integer) changedArg) & 17) != 16, ((Integer) changedArg) & 1)) {
            // The text comes from the strings held since construction.
            BrowseFilterPanel.label(option.getLocalizedLabel(strings), PaddingModifiers.padding(Modifier.Companion, 12.0F, 8.0F),
                    null, 1, composer);
        } else {
            // On a skip, the group's earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
