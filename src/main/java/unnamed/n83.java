/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): the list's scroll behaviour over the list state; only carried to the scroll modifier.
 */
package unnamed;

public final class n83 {
    public final q93 state;

    public n83(q93 state) {
        this.state = state;
    }
}
