/*
 * Written from its caller ChannelListContent (the player's channel panel): the panel's state as the panel reads it,
 * the key of the chosen category ("favorites" for the favourites).
 */
package unnamed;

public final class ChannelScreenState {
    public final String categoryKey;

    public ChannelScreenState(String categoryKey) {
        this.categoryKey = categoryKey;
    }
}
