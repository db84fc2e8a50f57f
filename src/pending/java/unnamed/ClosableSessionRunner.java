/*
 * Adapts a vp3 session whose s field must hold an ab6: close closes that ab6, and n runs a suspend
 * function against a cb6 built around an xa6 of its B() result.
 */
package unnamed;

import java.io.IOException;

public final class ClosableSessionRunner implements ro0 {
    public final vp3 session;

    public ClosableSessionRunner(vp3 session) {
        this.session = session;
    }

    @Override
    public final void close() throws IOException {
        ((ab6) this.session.s).close();
    }

    @Override
    public final Object n(boolean flush, s02 suspendFunction2, rr0 baseContinuation) {
        // flush is never read, and the value returned by invoke is passed back unchanged.
        ab6 dRef = (ab6) this.session.s;
        return suspendFunction2.invoke(new cb6(new xa6(dRef.B())), baseContinuation);
    }
}
