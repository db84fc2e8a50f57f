/*
 * Written from its caller ChannelListContent (the player's channel panel, which hands it to its tabs and items): the
 * panel's callbacks, a tab chosen and a channel chosen.
 */
package unnamed;

public interface ChannelActions {
    void selectGroup(String group);

    void selectChannel(Object channel);
}
