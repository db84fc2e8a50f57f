/*
 * A read-only entry set over a BaseImmutableMap. Membership questions go to backingMap.get, while
 * iteration and array copying go through the list view that createAsList builds as an
 * EntrySetAsList wrapping this set. The size is stored at construction rather than counted.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends BaseImmutableSet {
    public final transient BaseImmutableMap backingMap;
    public final transient Object[] elements;
    public final transient boolean isFull;
    public final transient int size;

    public MapEntrySet(BaseImmutableMap backingMap, Object[] elements, int fullFlag, int size) {
        this.backingMap = backingMap;
        this.elements = elements;
        // Any nonzero fullFlag, not only 1, makes isFull true.
        this.isFull = fullFlag != 0;
        this.size = size;
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry counts only when its value is non-null and equals the map's value for its
            // key, so entries with null values and objects that are not Map.Entry always give
            // false.
            if (value != null && value.equals(this.backingMap.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        return asList().copyIntoArray(offset, destination);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of the list view, so it follows that list's order.
        return listIterator2();
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyListIterator listIterator2() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        // This returns the count given to the constructor and never recounts elements or the map.
        return this.size;
    }

    @Override
    public final BaseImmutableList createAsList() {
        return new EntrySetAsList(this);
    }
}
