/*
 * Wraps a delegate (handed to ey1) so that an IOException from writing, flushing or closing is
 * caught and passed to the onError callback instead of reaching the caller. The catch sets t, and
 * later writes then skip their bytes instead of forwarding them. The byte s is fixed at
 * construction and selects one of two behaviours in each method. Kind 0 writes through r.L and
 * stops flushing and closing once t is set. Every other kind writes through super.L, casts the
 * callback to k0 before invoking it, and still attempts flush and close after a failure.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ep1 extends ForwardingSink {
    /**
     * Set by the first caught IOException and never cleared here, so one failure turns every later
     * write into a skip.
     */
    public boolean t;
    /**
     * Behaviour selector: 0 picks the first branch of each switch, and any other value picks the
     * default branch.
     */
    public final byte s;
    /**
     * Gets each caught IOException; in the default branch it is cast to k0 before invocation, so
     * it must be a k0 there.
     */
    public final e02 u;

    public ep1(Sink delegate, e02 onError, byte kind) {
        super(delegate);
        s = kind;
        this.u = onError;
    }

    /**
     * Either forwards byteCount bytes from source or, after a failure, consumes them with skip so
     * the source still advances as if they had been written.
     */
    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        byte kind = this.s;
        e02 onError = this.u;
        switch (kind) {
            case 0:
                {
                    // Fails fast on a null source before either path touches it.
                    source.getClass();
                    // After a failure the bytes are discarded instead of written.
                    if (t) {
                        // Skipping instead of leaving the bytes keeps the source in step with what
                        // a caller expects a write to consume.
                        source.skip(byteCount);
                    } else {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            delegate().write(source, byteCount);
                        } catch (IOException e) {
                            // The flag is set before the callback runs, so writes made from inside
                            // the callback are already skipped.
                            t = true;
                            onError.invoke(e);
                        }
                    }
                    return;
                }
            default:
                if (t) {
                    source.skip(byteCount);
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Unlike kind 0, this path writes through the superclass method and not
                        // r.L directly.
                        super.write(source, byteCount);
                    } catch (IOException e) {
                        t = true;
                        ((Function1) onError).invoke(e);
                    }
                }
                return;
        }
    }

    @Override
    public final void close() {
        byte kind = this.s;
        e02 onError = this.u;
        switch (kind) {
            case 0:
                // Kind 0 neither flushes nor closes once a failure has been recorded.
                if (!t) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        super.close();
                    } catch (IOException e) {
                        t = true;
                        onError.invoke(e);
                    }
                }
                return;
            default:
                // Here close is always attempted, even after an earlier failure, and a new failure
                // reports to the callback again.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.close();
                } catch (IOException e) {
                    t = true;
                    ((Function1) onError).invoke(e);
                }
                return;
        }
    }

    @Override
    public final void flush() {
        byte kind = this.s;
        e02 onError = this.u;
        switch (kind) {
            case 0:
                if (!t) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        super.flush();
                    } catch (IOException e) {
                        t = true;
                        onError.invoke(e);
                    }
                }
                return;
            default:
                // Like close, this branch flushes regardless of t.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.flush();
                } catch (IOException e) {
                    t = true;
                    ((Function1) onError).invoke(e);
                }
                return;
        }
    }
}
