/*
 * Wraps a ValueSupplier so that its get runs at most once, and every later call returns the cached
 * result. Completion is marked by swapping the volatile delegate for a shared sentinel.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
    public static final Sentinel SENTINEL = new Sentinel((byte) 4);

    public final Object lock = new Object();
    public volatile Supplier delegate;
    public Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object result;
        Supplier supplier = this.delegate;
        Sentinel sentinel = SENTINEL;
        // Fast path: value is written before the volatile write of the sentinel, so a thread that
        // reads the sentinel here also sees value.
        if (!(supplier != sentinel)) {
            return this.value;
        }
        Object lock = this.lock;
        // Double-checked: the delegate runs once, then is replaced by the sentinel.
        synchronized (lock) {
            // The check is repeated under the lock because another thread may have finished
            // between the unlocked read and acquiring the lock.
            if (this.delegate != sentinel) {
                result = this.delegate.get();
                this.value = result;
                // The sentinel is set last, so its volatile write publishes value, and the
                // original delegate is released.
                this.delegate = sentinel;
            } else {
                result = this.value;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        // Once the value has been computed, the text shows that result in place of the released
        // delegate.
        if (delegate == SENTINEL) {
            delegate = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + delegate + ")";
    }
}
