/*
 * Forwards the channel operations of hd0 and cr5 unchanged to the wrapped v50 delegate, and ties
 * the delegate to this object's own state. Cancelling through h or w calls the delegate's e with
 * the cause and true, then g. Completion calls d(null) on the delegate. A failure the delegate
 * does not take is passed to p97.L unless it is already handled. m0 works on the delegate's
 * handler slot, which is read and swapped with Unsafe at offset v50.A.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class gy4 extends q0 implements hd0, cr5 {

    public final v50 u;

    public gy4(ss0 scope, v50 delegate) {
        super(scope, true);
        this.u = delegate;
    }

    @Override
    public final Object a(Continuation continuation, Object element) {
        return this.u.a(continuation, element);
    }

    @Override
    public final Object c(Object obj) {
        return this.u.c(obj);
    }

    @Override
    public final void h(CancellationException cause) {
        // A second cancellation is ignored. With a null cause, a fresh ew2 built from z() and this
        // object is used instead.
        if (isCancelled()) {
            return;
        }
        w(cause == null ? new ew2(z(), null, this) : cause);
    }

    @Override
    public final q50 iterator() {
        return new q50(this.u);
    }

    @Override
    public final void j0(Throwable cause, boolean handled) {
        // p97.L runs only when the delegate's e(cause, false) returns false and the caller has not
        // marked the failure as handled.
        if (!this.u.e(cause, false) && !handled) {
            p97.L(t, cause);
        }
    }

    @Override
    public final void k0(Object state) {
        this.u.d(null);
    }

    @Override
    public final hc4 l() {
        return this.u.l();
    }

    // Registers the close handler; if the channel is already closed, the handler runs at once.
    public final void m0(u handler) {
        v50 channel = this.u;
        long offset = v50.A;
        Unsafe unsafe;
        // The null-to-handler swap is retried only while the slot still reads null, so losing a
        // race falls through to the checks below.
        do {
            unsafe = nt.a;
            if (unsafe.compareAndSwapObject(channel, offset, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);

        // Reaching here means the slot held something. Only the marker x50.q lets this handler
        // claim it, by swapping in x50.r and running with channel.p(); any other value ends in an
        // error.
        while (true) {
            Object current = nt.a.getObjectVolatile(channel, offset);
            ow2 closedMarker = x50.q;
            if (current != closedMarker) {
                if (current == x50.r) {
                    MultiFunction.throwIllegalStateMessage("Another handler was already registered and successfully invoked");
                    return;
                }
                dq0.l(current, "Another handler is already registered: ");
                return;
            }
            ow2 invokedMarker = x50.r;
            while (true) {
                Unsafe casUnsafe = nt.a;
                if (casUnsafe.compareAndSwapObject(channel, offset, closedMarker, invokedMarker)) {
                    handler.invoke(channel.p());
                    return;
                }
                if (casUnsafe.getObjectVolatile(channel, offset) != closedMarker) {
                    break;
                }
            }
        }
    }

    @Override
    public final Object n() {
        return this.u.n();
    }

    @Override
    public final Object o(Continuation continuation) {
        return this.u.o(continuation);
    }

    @Override
    public final Object u(lj0 continuation) {
        return v50.F(this.u, continuation);
    }

    @Override
    public final void w(CancellationException cause) {
        this.u.e(cause, true);
        g(cause);
    }
}
