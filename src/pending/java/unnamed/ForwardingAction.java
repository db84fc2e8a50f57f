/*
 * An action that takes one argument, casts it to u44 (a null argument throws), and forwards it to
 * owner: kind 0 calls N and every other kind calls O.
 */
package unnamed;

public final class ForwardingAction extends i63 implements e02 {
    public final byte kind;
    public final ea3 owner;

    public ForwardingAction(ea3 owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                u44 arg = (u44) obj;
                arg.getClass();
                return this.owner.N(arg);
            default:
                u44 other = (u44) obj;
                other.getClass();
                return this.owner.O(other);
        }
    }
}
