/*
 * a() steps index forward until it reaches a filled slot or runs past the end. On a hit it assigns
 * the item to s and 1 to r. Otherwise it assigns 2 to r.
 */
package unnamed;

// Iterates over the non-null slots of the backing array.
public final class NonNullArrayIterator extends g1 {
    public final GrowableItemList array;
    public int index;

    public NonNullArrayIterator(GrowableItemList array) {
        this.array = array;
        this.index = -1;
    }

    @Override
    public final void a() {
        int i;
        Object[] items;
        // index starts at -1, so the first call examines slot 0. With items [null, A], the first
        // call stores A and sets r to 1, and the next call sets r to 2.
        do {
            i = this.index + 1;
            this.index = i;
            items = this.array.items;
        } while (i < items.length && items[i] == null);
        if (i < items.length) {
            Object item = items[i];
            item.getClass();
            this.s = item;
            this.r = 1;
            return;
        }
        this.r = 2;
    }
}
