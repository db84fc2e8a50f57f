/*
 * Written from its caller (ListKt.ListContent, tag 1: the browse panel's sort slot, over the sort option's state and
 * the sort-menu flag): the sort chip, as the movie panel's SortButtonLambda draws it (a tap sets the flag).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class SortFilterLambda implements Function2 {
    public final State sortOption;
    public final MutableState showSortMenu;
    public final byte tag;

    public SortFilterLambda(State sortOption, MutableState showSortMenu, byte tag) {
        this.sortOption = sortOption;
        this.showSortMenu = showSortMenu;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new SortButtonLambda(sortOption, showSortMenu, (byte) 0).invoke(composer, changed);
    }
}
