/*
 * Builds an iterable whose iteration strategy is fixed at construction by the kind byte. Each kind
 * casts the untyped source and operation fields to whatever types it needs.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class OrderedIterable implements er5 {
    public final byte kind;
    public final Object source;
    public final Object operation;

    public OrderedIterable(File source) {
        kind = (byte) 1;
        // Throws NullPointerException for a null file before any field is assigned.
        source.getClass();
        this.source = source;
        this.operation = fr1.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        Iterator it;
        byte mode = kind;
        Object op = operation;
        Object src = source;
        switch (mode) {
            case 0:
                it = new aa1(((er5) src).iterator(), (e02) op);
                break;
            case 1:
                it = new dr1(this);
                break;
            case 2:
                it = new w22(this);
                break;
            // Any kind other than 0, 1 or 2 copies and sorts the whole source again on every
            // iterator() call, so a source that never ends makes this never return.
            default:
                // Collects every element of the source and sorts them with the comparator.
                ArrayList list = new ArrayList<>();
                for (Iterator iterator = ((er5) src).iterator(); iterator.hasNext();) {
                    list.add(iterator.next());
                }
                mi0.f0(list, (Comparator) op);
                it = list.iterator();
                break;
        }
        return it;
    }

    public OrderedIterable(Object source, Object operation, byte kind) {
        this.kind = kind;
        this.source = source;
        this.operation = operation;
    }

}
