/*
 * Lazily creates and caches in t a context built from r, guarded by the lock s, which is this
 * object. a() and c() both run b(), which stores u when nothing was created yet, or else hands the
 * current context to jg7.k with a new wx1. t() builds the context on first use, and if it finds u
 * it calls g(new wx1) on the new fw2 job before storing it.
 */
package unnamed;

public final class ib5 implements bt0, gb5 {
    // set when cancelled before a context was created
    public static final na0 u = new na0((byte) 0);
    public volatile ss0 t;
    public final ss0 r;
    public final ib5 s;

    public ib5(ss0 context) {
        this.r = context;
        s = this;
    }

    @Override
    public final void a() {
        b();
    }

    public final void b() {
        synchronized (s) {
            ss0 current = this.t;
            if (current == null) {
                this.t = u;
            } else {
                jg7.k(current, new wx1((byte) 0));
            }
        }
    }

    @Override
    public final void c() {
        b();
    }

    @Override
    public final void d() {}

    @Override
    public final ss0 t() {
        ss0 current = this.t;
        // The unlocked read is rechecked under the lock; handlerContext is built before locking
        // and goes unused if another thread stored a context meanwhile.
        if (current == null || current == u) {
            on0 handler = (on0) this.r.K(on0.s);
            ss0 handlerContext;
            if (handler != null) {
                handlerContext = new hb5(handler, this);
            } else {
                handlerContext = lg1.r;
            }
            synchronized (s) {
                current = this.t;
                if (current == null) {
                    ss0 base = this.r;
                    dw2 parent = (dw2) base.K(n60.W);
                    current = base.J(new fw2(parent)).J(lg1.r).J(handlerContext);
                } else if (current == u) {
                    ss0 base = this.r;
                    dw2 parent = (dw2) base.K(n60.W);
                    lw2 job = new fw2(parent);
                    job.g(new wx1((byte) 0));
                    current = base.J(job).J(lg1.r).J(handlerContext);
                }
                this.t = current;
            }
        }
        current.getClass();
        return current;
    }
}
