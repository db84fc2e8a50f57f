/*
 * Wraps another iterator and passes each element through a, which by default casts the element to
 * Map.Entry and returns its value. Subclasses override a to map elements differently, while
 * hasNext and remove go straight to the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class om6 implements Iterator {
    public final Iterator r;

    public om6(final Iterator delegate) {
        this.r = Objects.requireNonNull(delegate);
    }

    @Override
    public final boolean hasNext() {
        return r.hasNext();
    }

    @Override
    public final Object next() {
        return a(this.r.next());
    }

    @Override
    public final void remove() {
        this.r.remove();
    }

    public Object a(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
