/*
 * Written from its caller (MovieSortComposables.SortOptionMenu, kind 11): the sort dialog's title text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Puts the sort-by label on screen through NavigationUi.text, but only when Compose asks for this
 * group to run again; otherwise it skips the group.
 */
public final class DialogTitleLambda implements Function2 {
    public final StringResources strings;
    public final byte kind;

    public DialogTitleLambda(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed are 2, nothing this lambda reads has changed, so
        // Compose may skip the body.
        if (composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            NavigationUi.text(strings.sortByLabel, 0L, composer);
        } else {
            // Skipping must still move the composer past this group, so the slot table stays in
            // step with the last composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
