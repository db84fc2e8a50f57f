/*
 * Keeps a count per entry in a map, plus an item list and a key set, all guarded by the single
 * lock object. It starts with an empty map, set and list.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RefCountRegistry implements Iterable {

    public final Object lock = new Object();

    public final HashMap counts = new HashMap();

    public Set keySet;

    public List items;

    public RefCountRegistry() {
        Set emptySet = Collections.EMPTY_SET;
        this.keySet = emptySet;
        this.items = Collections.EMPTY_LIST;
    }

    /**
     * Returns the stored count for ref, or 0 when ref has no entry. The containsKey check and the
     * read run under the same lock, so no other locked update can come between them.
     */
    public final int getCount(Object ref) {
        synchronized (this.lock) {
            if (this.counts.containsKey(ref)) {
                return (Integer) this.counts.get(ref);
            }
            return 0;
        }
    }

    /**
     * Only creating the iterator is locked. Iteration then walks whatever list items held at that
     * moment, and a later reassignment of items does not affect it.
     */
    @Override
    public final Iterator iterator() {
        synchronized (this.lock) {
            return this.items.iterator();
        }
    }
}
