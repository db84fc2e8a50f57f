/*
 * Answers a boolean check by passing holder.r, cast to va3, together with the fixed index to
 * host.W0.
 */
package unnamed;

public final class SelectionCheck implements x10 {
    public final za3 host;
    public final q85 holder;
    public final int index;

    public SelectionCheck(za3 host, q85 holder, int i) {
        this.host = host;
        this.holder = holder;
        this.index = i;
    }

    @Override
    public final boolean a() {
        // holder.r is read on every call, so the check uses its current value rather than the one
        // at construction.
        va3 dRef = (va3) this.holder.r;
        int index = this.index;
        return this.host.W0(dRef, index);
    }
}
