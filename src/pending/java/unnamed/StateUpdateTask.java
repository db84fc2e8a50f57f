/*
 * Pushes a player's e0() into the holder's sink on the handler's run. Kind 0 stops there, while
 * any other kind also sends events either O() when j0().a(17) holds or mk6.a.
 */
package unnamed;

public final class StateUpdateTask implements Runnable {
    public final byte kind;
    public final StateHolder target;
    public final rt4 source;

    public StateUpdateTask(StateHolder stateHolder, rt4 player, byte kind) {
        this.kind = kind;
        this.target = stateHolder;
        this.source = player;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        rt4 player = this.source;
        StateHolder stateHolder = this.target;
        switch (kind) {
            case 0:
                stateHolder.sink.Q(player.e0());
                return;
            default:
                stateHolder.sink.Q(player.e0());
                stateHolder.events.s(player.j0().a(17) ? player.O() : mk6.a);
                return;
        }
    }
}
