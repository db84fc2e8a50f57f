/*
 * Written from its caller (SwitchFunction kind 11 reads listener and dispatches to it when set): a holder of one
 * optional Listener. The file names it ListenerHolder, a name the pending ListenerHolder (other fields) already
 * takes, so the one cast names this class. No file constructs that kind.
 */
package unnamed;

public final class ListenerSlot {
    public Listener listener;
}
