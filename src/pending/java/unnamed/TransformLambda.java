/*
 * Single-argument function that treats its argument as fv3 and applies the stored u44 target to
 * it: kind 0 calls g with 4, and any other kind calls d with 15.
 */
package unnamed;

public final class TransformLambda extends i63 implements e02 {

    public final byte kind;
    public final u44 target;

    public TransformLambda(u44 target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object thisObj) {
        switch (kind) {
            case 0:
                return ((fv3) thisObj).g(this.target, 4);
            default:
                return ((fv3) thisObj).d(this.target, 15);
        }
    }
}
