/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): the list's semantics state over the list state (LazyLayoutSemanticState); only carried to the semantics modifier.
 */
package unnamed;

public final class cd3 {
    public final q93 state;

    public cd3(q93 state) {
        this.state = state;
    }
}
