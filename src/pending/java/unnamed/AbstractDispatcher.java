/*
 * A base dispatcher that answers context lookups by its own key and forwards dispatching to ft0.u.
 * Subclasses override dispatch, and isDispatchNeeded is false only for jw6 instances.
 * limitedParallelism checks parallelism through b63.l before wrapping this in we3.
 */
package unnamed;

import androidx.compose.ui.input.key.Key;

public abstract class AbstractDispatcher extends r0 implements qs0 {
    public static final ts0 Key = new ts0(q55.z, new ValueMapper3((byte) 29));

    public AbstractDispatcher() {
        super(q55.z);
    }

    @Override
    public final qs0 K(rs0 key) {
        // A ts0 key matches when it is this.r itself or its s equals this.r, and the result is
        // then whatever its r returns for this. q55.z returns this, and anything else returns
        // null.
        if (key instanceof ts0) {
            ts0 dispatcherKey = (ts0) key;
            rs0 ownKey = this.r;
            if (ownKey != dispatcherKey && dispatcherKey.s != ownKey) {
                return null;
            }
            qs0 element = (qs0) dispatcherKey.r.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (q55.z == key) {
            return this;
        }
        return null;
    }

    public void dispatch(ss0 coroutineContext, Runnable runnable) {
        ft0.u.dispatch(coroutineContext, runnable);
    }

    public void dispatchYield(ss0 coroutineContext, Runnable runnable) {
        i91.b(this, coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(ss0 coroutineContext) {
        return !(this instanceof jw6);
    }

    public AbstractDispatcher limitedParallelism(int parallelism) {
        b63.l(parallelism);
        return new we3(this, parallelism);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + cz0.f0(this);
    }

    @Override
    public final ss0 v(rs0 key) {
        // This mirrors K: when the key matches and resolves to a non-null element, the result is
        // lg1.r. Every other key returns this unchanged.
        if (key instanceof ts0) {
            ts0 dispatcherKey = (ts0) key;
            rs0 ownKey = this.r;
            if (ownKey != dispatcherKey && dispatcherKey.s != ownKey) {
                return this;
            }
            if ((qs0) dispatcherKey.r.invoke(this) == null) {
                return this;
            }
        } else if (q55.z != key) {
            return this;
        }
        return lg1.r;
    }
}
