/*
 * Pairs a SuspendFunction2 reference with a byte kind tag, both fixed at construction.
 */
package unnamed;

public final class KindedRef {
    public final byte kind;
    public final SuspendFunction2 ref;

    public KindedRef(SuspendFunction2 ref, byte kind) {
        this.kind = kind;
        this.ref = ref;
    }
}
