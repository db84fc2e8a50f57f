/*
 * Wraps another mu6 and picks behaviour by kind. Kind 0 forwards a and e, reports b as true and
 * passes d's result through r60.p. Any other kind defers a and b to the superclass and returns d's
 * result unchanged. c and e forward to the delegate for every kind, and f forwards any nonzero
 * first argument for both kinds.
 */
package unnamed;

public final class ForwardingWrapper extends mu6 {
    /**
     * Only 0 is special-cased; every other value takes the default branches.
     */
    public final byte kind;
    public final mu6 delegate;

    public ForwardingWrapper(mu6 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean a() {
        switch (this.kind) {
            case 0:
                return this.delegate.a();
            default:
                return super.a();
        }
    }

    @Override
    public boolean b() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.b();
        }
    }

    @Override
    public final hp c(hp value) {
        switch (this.kind) {
            case 0:
                return this.delegate.c(value);
            default:
                return this.delegate.c(value);
        }
    }

    @Override
    public final iu6 d(w53 key) {
        switch (this.kind) {
            case 0:
                // A null result from the delegate is returned as null without calling r60.p.
                iu6 window = this.delegate.d(key);
                iu6 variableDefinition = null;
                if (window != null) {
                    // The object from key.q0().a() is passed only when it is an eu6; otherwise
                    // r60.p receives null as its second argument.
                    sg0 player = key.q0().a();
                    variableDefinition = r60.p(window, player instanceof eu6 ? (eu6) player : null);
                }
                return variableDefinition;
            default:
                return this.delegate.d(key);
        }
    }

    @Override
    public final boolean e() {
        switch (this.kind) {
            case 0:
                return this.delegate.e();
            default:
                return this.delegate.e();
        }
    }

    @Override
    public final w53 f(int playlist, w53 windowByIndex) {
        switch (this.kind) {
            case 0:
                // An argument of 0 reaches throw null, which raises NullPointerException in both
                // kinds.
                if (playlist != 0) {
                    return this.delegate.f(playlist, windowByIndex);
                }
                throw null;
            default:
                if (playlist != 0) {
                    return this.delegate.f(playlist, windowByIndex);
                }
                throw null;
        }
    }
}
