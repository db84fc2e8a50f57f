/*
 * Base class for lists that can be read but not changed. Every index-based mutator throws
 * UnsupportedOperationException, while equality, hashing and searches are built on iterator() and
 * listIterator(), which return ReadOnlyIterator and ReadOnlyListIterator over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends BaseCollection implements List {
    public ReadOnlyList() {
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The result is equal for any List, not only another ReadOnlyList, when the sizes match
        // and each pair of elements matches under rl2.g, in order.
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        if (size() != collection.size()) {
            return false;
        }
        // The sizes are already known to be equal, so otherIterator.next() cannot run out before
        // thisIterator does.
        Iterator otherIterator = collection.iterator();
        Iterator thisIterator = iterator();
        while (thisIterator.hasNext()) {
            if (!rl2.g(thisIterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 1;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // This is the same formula as java.util.List hashCode, so equal lists of different
            // classes hash alike; for example, an empty list gives 1, a list holding only null
            // gives 31, and ["a"] gives 31 + 97 = 128.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            if (rl2.g(iterator.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (rl2.g(listIterator.previous(), obj)) {
                // After previous() returns the element at index k, nextIndex() is k, so this is
                // the position of the last match.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    /**
     * The int argument is ignored, so this constructor matches the no-argument one.
     */
    public ReadOnlyList(int i) {
    }
}
