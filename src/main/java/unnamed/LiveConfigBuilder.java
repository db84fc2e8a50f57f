/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder): the live-playback settings,
 * left at their defaults.
 */
package unnamed;

public final class LiveConfigBuilder {
}
