/*
 * Reads values through a custom ix2 deserializer when one is supplied. Otherwise reads, like every
 * write, go through a delegate zr6 obtained from the factory b using d and c. The delegate is
 * resolved on first need and cached in g.
 */
package unnamed;

public final class on6 extends rr5 {
    public volatile zr6 g;
    public final ix2 a;
    public final x52 b;
    public final pu6 c;
    public final g12 e = new g12((byte) 24);
    public final as6 d;
    public final boolean f;

    public on6(final ix2 deserializer, final x52 factory, final pu6 type, final sw2 skipPast, final boolean nullSafe) {
        this.a = deserializer;
        this.b = factory;
        this.c = type;
        this.d = skipPast;
        this.f = nullSafe;
    }

    @Override
    public final Object b(final ly2 reader) {
        final var deserializer = this.a;

        if (deserializer == null) return d().b(reader);

        final var element = u43.w(reader);

        // With f set, an element of type zx2 yields null without reaching the deserializer.
        if (this.f && element instanceof zx2) {
            return null;
        }

        // The deserializer receives the parsed element, the b field of c and the shared g12
        // context e.
        return deserializer.deserialize(element, this.c.b, this.e);
    }

    @Override
    public final void c(final vy2 writer, Object value) {
        d().c(writer, value);
    }

    @Override
    public final zr6 d() {
        // g is volatile, so a published delegate is seen by all threads. Two threads may still
        // both call b.f, and the later write is the one kept.
        zr6 delegate = this.g;
        if (delegate == null) {
            delegate = this.b.f(this.d, this.c);
            this.g = delegate;
        }
        return delegate;
    }
}
