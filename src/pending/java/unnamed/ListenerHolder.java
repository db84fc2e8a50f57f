/*
 * Pairs a callback with a dispatcher preset to jm0.O; every instance shares the static listeners
 * set and lock.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerHolder {

    public static final LinkedHashSet listeners = new LinkedHashSet();
    public static final Object lock = new Object();
    public final e02 dispatcher;
    public final f23 callback;

    public ListenerHolder(f23 callback) {
        jm0 initial = jm0.O;
        this.dispatcher = initial;
        this.callback = callback;
    }
}
