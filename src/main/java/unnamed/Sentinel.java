/*
 * Written from its caller MemoizingSupplier (a copy of Guava's Suppliers.memoize): the shared
 * marker Supplier put in place of the delegate once the value is computed, as Guava's
 * SUCCESSFULLY_COMPUTED; it is never asked for a value, and get() throws if it is.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class Sentinel implements Supplier {
    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
