/*
 * Wraps an mn4 delegate together with an rt4 key, and every interface method forwards to the
 * delegate b. Equality and hashing depend on the key and delegate pair. A wrapper can therefore be
 * found or removed in hash-based collections by building another one from the same key and
 * delegate.
 */
package unnamed;

import java.util.List;

public final class cy1 implements mn4 {
    /**
     * Compared by reference in equals, so two distinct but equal-valued keys make unequal
     * wrappers.
     */
    public final rt4 a;
    /**
     * Receives every forwarded call; compared with its own equals.
     */
    public final mn4 b;

    public cy1(rt4 key, mn4 delegate) {
        this.a = key;
        this.b = delegate;
    }

    @Override
    public final void A(int value, nn4 first, nn4 second) {
        this.b.A(value, first, second);
    }

    @Override
    public final void B(gr3 data) {
        this.b.B(data);
    }

    @Override
    public final void C(gr3 data) {
        this.b.C(data);
    }

    @Override
    public final void D(mk6 data, int value) {
        this.b.D(data, value);
    }

    @Override
    public final void F() {
        this.b.F();
    }

    @Override
    public final void G(boolean flag) {
        this.b.G(flag);
    }

    @Override
    public final void H(List list) {
        this.b.H(list);
    }

    @Override
    public final void I(int value, boolean flag) {
        this.b.I(value, flag);
    }

    @Override
    public final void K(cn4 data) {
        this.b.K(data);
    }

    @Override
    public final void L(kn4 data) {
        this.b.L(data);
    }

    @Override
    public final void M(xv3 data) {
        this.b.M(data);
    }

    @Override
    public final void N(br3 data, int value) {
        this.b.N(data, value);
    }

    @Override
    public final void O(int first, int second) {
        this.b.O(first, second);
    }

    @Override
    public final void P(boolean flag) {
        this.b.P(flag);
    }

    @Override
    public final void a(int value) {
        this.b.a(value);
    }

    @Override
    public final void b(int value) {
        this.b.b(value);
    }

    @Override
    public final void c(ln4 data) {
        this.b.c(data);
    }

    @Override
    public final void d(boolean flag) {
        this.b.m(flag);
    }

    @Override
    public final void e(int value) {
        this.b.e(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof cy1)) {
            return false;
        }
        cy1 that = (cy1) other;
        // Both parts must match: the same key instance and an equal delegate. For example,
        // wrappers (k, d) and (k, d2) are equal exactly when d.equals(d2).
        return this.a == that.a && this.b.equals(that.b);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the key hash plus the delegate hash; this agrees with equals, since
        // equal wrappers share a key instance and have equal delegates.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final void i(nv data) {
        this.b.i(data);
    }

    @Override
    public final void j(b17 data) {
        this.b.j(data);
    }

    @Override
    public final void k(em6 data) {
        this.b.k(data);
    }

    @Override
    public final void m(boolean flag) {
        this.b.m(flag);
    }

    @Override
    public final void o(int value, boolean flag) {
        this.b.o(value, flag);
    }

    @Override
    public final void p(float value) {
        this.b.p(value);
    }

    @Override
    public final void r(int value) {
        this.b.r(value);
    }

    @Override
    public final void t(boolean flag) {
        this.b.t(flag);
    }

    @Override
    public final void v(nu0 data) {
        this.b.v(data);
    }

    @Override
    public final void x(an4 data) {
        this.b.x(data);
    }

    @Override
    public final void y(im6 data) {
        this.b.y(data);
    }

    @Override
    public final void z(an4 data) {
        this.b.z(data);
    }
}
