/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder): the built clipping settings,
 * the defaults (MediaEntry turns them into the real MediaItem, no clipping).
 */
package unnamed;

public final class ClippingProperties {
    public final ClippingBuilder builder;

    public ClippingProperties(ClippingBuilder builder) {
        this.builder = builder;
    }
}
