/*
 * Written from its caller (SwitchFunction kind 11 calls dispatch on the listener a ListenerSlot holds, when set).
 * No file constructs that kind; only the member called is here.
 */
package unnamed;

public interface Listener {
    void dispatch();
}
