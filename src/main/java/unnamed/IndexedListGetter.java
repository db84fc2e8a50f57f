/*
 * Function object that takes a numeric index, looks up that position in items and returns null.
 * Every variant value, including those outside 0 to 7, runs the same lookup.
 */
package unnamed;

import java.util.List;

public final class IndexedListGetter implements SuspendFunction1 {

    public final byte variant;

    public final List items;

    public IndexedListGetter(List list, byte b) {
        this.variant = b;
        this.items = list;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        // The element is discarded, but the lookup still throws IndexOutOfBoundsException for an
        // index outside the list, and an argument that is not a Number fails the cast with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
