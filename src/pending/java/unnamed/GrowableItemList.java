/*
 * Index-keyed sparse list. count tracks how many slots were first filled while empty, and get
 * returns null for indexes outside the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class GrowableItemList extends at {
    public Object[] items;
    public int count;

    @Override
    public final int c() {
        return this.count;
    }

    @Override
    public final void f(int key, jp value) {
        Object[] array = this.items;
        // Grows only once, to double the length, so key must be below twice the old length; for
        // example, length 8 accepts keys up to 15.
        if (array.length <= key) {
            array = Arrays.copyOf(array, array.length * 2);
            this.items = array;
        }
        if (array[key] == null) {
            this.count++;
        }
        array[key] = value;
    }

    @Override
    public final Object get(int index) {
        Object[] array = this.items;
        if (index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    @Override
    public final Iterator iterator() {
        return new ct(this);
    }
}
