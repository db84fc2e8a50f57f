/*
 * Node that marks itself active between O0 and P0 calls; toString returns "<tail>".
 */
package unnamed;

public final class TailNode extends bx3 {
    public boolean active;

    @Override
    public final void O0() {
        active = true;
    }

    @Override
    public final void P0() {
        active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
