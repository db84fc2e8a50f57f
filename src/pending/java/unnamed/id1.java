/*
 * Runnable that calls one method on listener with dispatcher's a and b fields; variant 0 picks J,
 * 1 picks w and any other value picks E.
 */
package unnamed;

public final class id1 implements Runnable {
    public final byte r;
    public final kd1 s;
    public final ld1 t;

    public id1(kd1 dispatcher, ld1 listener, byte variant) {
        r = variant;
        s = dispatcher;
        t = listener;
    }

    @Override
    public final void run() {
        byte variant = this.r;
        ld1 listener = this.t;
        kd1 dispatcher = this.s;
        // dispatcher.a and dispatcher.b are read when run() executes, not at construction.
        switch (variant) {
            case 0:
                listener.J(dispatcher.a, dispatcher.b);
                return;
            case 1:
                listener.w(dispatcher.a, dispatcher.b);
                return;
            default:
                listener.E(dispatcher.a, dispatcher.b);
                return;
        }
    }
}
