/*
 * Walks a fixed index range over one of two kinds of backing source and can remove the element
 * that next last returned. The bt constructor takes its end from t, and the ArrayBackedSet
 * constructor takes it from count. next reads at index and then advances. remove steps index back
 * by one, deletes at that position and lowers end, so iteration does not run past the shortened
 * range.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, MutableIteratorMarker {
    public Object source;
    public int index;
    public int end;
    // Selects the backing collection: 0 and 1 read from a map, anything else from a set.
    public byte kind;
    public boolean canRemove;

    /**
     * Both switch branches store the same source, so kinds 0 and 1 differ only in whether next
     * calls f or i.
     */
    public ElementIterator(bt array, byte b) {
        this(array.t);
        this.kind = b;
        switch (b) {
            case 1:
                source = array;
                return;
            default:
                source = array;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int cursor = this.index;
            byte kind = this.kind;
            Object source = this.source;
            Object o;
            switch (kind) {
                case 0:
                    o = ((bt) source).f(cursor);
                    break;
                case 1:
                    o = ((bt) source).i(cursor);
                    break;
                default:
                    o = ((ArrayBackedSet) source).elements[cursor];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return o;
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // For example, once next has returned position 3, index is 4. remove sets index back
            // to 3, deletes there and lowers end, so the following next reads position 3 again.
            int i = this.index - 1;
            this.index = i;
            byte kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0:
                    {
                        ((bt) source).g(i);
                        break;
                    }
                case 1:
                    {
                        ((bt) source).g(i);
                        break;
                    }
                default:
                    {
                        ((ArrayBackedSet) source).removeElementAt(i);
                        break;
                    }
            }
            this.end--;
            // Cleared so that two removes need a next between them. A second remove would
            // otherwise reach MultiFunction.throwIllegalStateMessage.
            this.canRemove = false;
            return;
        }
        MultiFunction.throwIllegalStateMessage("Call next() before removing an element.");
    }

    public ElementIterator(ArrayBackedSet array) {
        this(array.count);
        this.kind = (byte) 2;
        source = array;
    }

    /**
     * Sets only end. index starts at 0, and kind stays 0 unless another constructor overwrites it.
     */
    public ElementIterator(int size) {
        this.end = size;
    }
}
