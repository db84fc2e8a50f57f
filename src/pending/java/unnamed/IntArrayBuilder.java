/*
 * Collects ints into a growable array and builds an IntArrayResult from exactly the first count
 * elements.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends BuilderBase {

    public int[] values;
    public int count;

    @Override
    public final Object build() {
        // A trimmed copy, so later writes to values do not change the built result.
        int[] copy = Arrays.copyOf(values, count);

        return new IntArrayResult(copy);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {

        // Grows to at least double the length: length 4 with minCapacity 5 becomes 8, and with
        // minCapacity 20 becomes 20.
        if (values.length < minCapacity) {
            int newCapacity = values.length * 2;
            if (minCapacity > newCapacity) {
                newCapacity = minCapacity;
            }
            values = Arrays.copyOf(values, newCapacity);
        }
    }

    @Override
    public final int getCount() {
        return count;
    }
}
