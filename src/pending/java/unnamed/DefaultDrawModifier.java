/*
 * Draw modifier whose c callback only calls e() on the ds argument. DEFAULT is a shared instance
 * built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultDrawModifier extends ms1 {
    public static final DefaultDrawModifier DEFAULT =
            new DefaultDrawModifier(0, 0, 3);

    public DefaultDrawModifier(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void c(tf0 drawScope, ds composer2, x06 coordinates,
                        kg context, ce4 drawBounds) {
        composer2.e();
    }
}
