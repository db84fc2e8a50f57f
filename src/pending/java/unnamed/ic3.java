/*
 * Reads state a: a() gives n from a.j(), b() the smaller of a() - 1 and the a of the element
 * ii0.B0 takes from k, d() whether k has entries, and e() a.h() floored at 0.
 */
package unnamed;

public final class ic3 implements ab3 {
    public final vc3 a;

    public ic3(vc3 state) {
        this.a = state;
    }

    @Override
    public final int a() {
        return a.j().n;
    }

    @Override
    public final int b() {
        return Math.min(a() - 1, ((qc3) ii0.B0(a.j().k)).a);
    }

    @Override
    public final int c() {
        vc3 state = this.a;
        if (state.j().k.isEmpty()) {
            return 0;
        }
        pc3 info = state.j();
        // Vertical takes the low 32 bits of g(), otherwise the high 32; 1000 over an h43.C of 240
        // gives 4, while a zero divisor or quotient under 1 gives 1.
        int viewportSize = (int) (info.o == me4.Vertical ? info.g() & 0xffffffffL : info.g() >> 32);
        int lineSize = h43.C(state.j());
        if (lineSize != 0) {
            int lines = viewportSize / lineSize;
            if (lines >= 1) {
                return lines;
            }
        }
        return 1;
    }

    @Override
    public final boolean d() {
        return !a.j().k.isEmpty();
    }

    @Override
    public final int e() {
        return Math.max(0, a.h());
    }
}
