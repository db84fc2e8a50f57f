/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder): the clipping settings, left
 * at their defaults (no clipping).
 */
package unnamed;

public final class ClippingBuilder {
}
