/*
 * Written from its caller ChannelListLambda (the guide's header buttons, modes 0 and 1 on the two cards, mode 2 on the
 * optional third button, each bound to the guide view model PlaylistStore): the guide window's moves. Guesses, no
 * caller fixes them: 0 an hour earlier, 1 an hour later, 2 back to now (PlaylistStore.moveWindow).
 */
package unnamed;

public final class NavigatorActionLambda implements c02 {
    private final PlaylistStore store;
    private final byte mode;

    public NavigatorActionLambda(PlaylistStore store, byte mode) {
        this.store = store;
        this.mode = mode;
    }

    @Override
    public Object a() {
        store.moveWindow(mode == 0 ? -1 : mode == 1 ? 1 : 0);
        return kotlin.Unit.INSTANCE;
    }
}
