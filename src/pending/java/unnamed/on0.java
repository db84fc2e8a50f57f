/*
 * Adapts a composer into a keyed ss0 element that shares the static key s, so it can be found in
 * and combined with other contexts through the fi helpers. r folds by calling operation with
 * initial and this. k0 ignores its index and returns the composer's J list.
 */
package unnamed;

import java.util.List;

public final class on0 implements ce4, qs0 {
    public final a22 r;
    public static final hy5 s = new hy5((byte) 15);

    public on0(final a22 composer) {
        this.r = composer;
    }

    @Override
    public final boolean D0() {
        return this.r.C;
    }

    @Override
    public final List k0(Integer index) {
        return this.r.J();
    }

    @Override
    public final ss0 J(ss0 context) {
        return fi.N(this, context);
    }

    @Override
    public final ss0 v(rs0 key) {
        return fi.J(this, key);
    }

    @Override
    public final rs0 getKey() {
        return s;
    }

    @Override
    public final Object r(s02 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final qs0 K(rs0 key) {
        return fi.y(this, key);
    }
}
