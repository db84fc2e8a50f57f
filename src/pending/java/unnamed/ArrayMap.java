/*
 * Map on ArrayMapBase's hash and object arrays that adds key-based bulk operations and lazily
 * built views. Each view is created on first request and cached in a field, so later calls return
 * the same view object backed by this map. putAll grows storage once, then inserts each entry
 * through put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends ArrayMapBase implements Map {
    public EntrySetView entries;
    public KeySetView keys;
    public ValuesView values;

    @Override
    public final Set entrySet() {
        EntrySetView entrySet = this.entries;
        if (entrySet == null) {
            entrySet = new EntrySetView(this, (byte) 0);
            this.entries = entrySet;
        }
        return entrySet;
    }

    /**
     * Treats every element as a key and stops at the first absent one, so an empty collection
     * yields true.
     */
    public final boolean containsAll(Collection collection) {
        for (Object next : collection) {
            if (super.containsKey(next)) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Reports a change by comparing size before and after: with 5 entries and 2 of the given keys
     * present, size ends at 3, so the result is true.
     */
    public final boolean removeAll(Collection collection) {
        int n = this.size;
        for (Object next : collection) {
            super.remove(next);
        }
        return n != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keySet = this.keys;
        if (keySet == null) {
            keySet = new KeySetView(this);
            this.keys = keySet;
        }
        return keySet;
    }

    @Override
    public final void putAll(Map map) {
        // Room is reserved for every incoming entry even when some keys already exist, so capacity
        // can exceed the final size; the object array gets two slots per entry.
        int n = map.size();
        n += this.size;
        final int size = this.size;
        final int[] hashes = this.hashes;
        // grow the backing arrays once before copying the entries
        if (hashes.length < n) {
            this.hashes = Arrays.copyOf(hashes, n);
            this.array = Arrays.copyOf(this.array, n * 2);
        }
        // Throws when the size changed while the arrays were being replaced.
        if (this.size != size) {
            MultiFunction.throwConcurrentModification();
        }
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView values = this.values;
        if (values == null) {
            values = new ValuesView(this);
            this.values = values;
        }
        return values;
    }

    public ArrayMap(final int n) {
        super(n);
    }
}
