/*
 * Base of indexed slots, written from its one user: IndexedSlot passes its index to this
 * constructor. The index is kept; nothing else is used.
 */
package unnamed;

public abstract class SlotBase {
    public final int index;

    public SlotBase(int index) {
        this.index = index;
    }
}
