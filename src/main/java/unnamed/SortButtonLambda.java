/*
 * Written from its caller (MovieSortComposables.SortFilterPanel, kind 0): the panel's sort button slot, the
 * SortOptionChip of the current sort option; a click raises the remembered flag that shows the sort dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortButtonLambda implements Function2 {
    public final State sortOption;
    public final MutableState showSortMenu;
    public final byte kind;

    public SortButtonLambda(State sortOption, MutableState showSortMenu, byte kind) {
        this.sortOption = sortOption;
        this.showSortMenu = showSortMenu;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            MovieSortComposables.SortOptionChip((ContentSortOption) sortOption.getValue(),
                    new StateFlagLambda(showSortMenu, (byte) 1), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
