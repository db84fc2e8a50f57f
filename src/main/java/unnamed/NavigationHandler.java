/*
 * Written from its caller ChannelListContent (the player's channel panel, which hands it to its items): closes the
 * panel after a choice.
 */
package unnamed;

public interface NavigationHandler {
    void close();
}
