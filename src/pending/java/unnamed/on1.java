/*
 * Carries one float and applies it to whatever is passed in. accept targets an rt4 according to
 * kind, while invoke hands the value to an mn4 through p.
 */
package unnamed;

public final class on1 implements sg3, iq0 {
    public final byte r;
    public final float s;

    public on1(final float value, byte kind) {
        this.r = kind;
        this.s = value;
    }

    @Override
    public void accept(Object state) {
        final float value = this.s;

        switch (this.r) {
            case 1:
                ((rt4) state).z0(value);
                break;
            // Any kind other than 1 first calls A0 on the node, then passes the value to the
            // node's a field cast to vn1.
            default:
                final var node = (rt4) state;

                node.A0();
                ((vn1) node.a).P0(value);
                break;
        }
    }

    @Override
    public void invoke(Object listener) {
        final float value = this.s;

        ((mn4) listener).p(value);
    }
}
