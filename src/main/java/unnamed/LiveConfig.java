/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder): the built live settings, the
 * defaults.
 */
package unnamed;

public final class LiveConfig {
    public final LiveConfigBuilder builder;

    public LiveConfig(LiveConfigBuilder builder) {
        this.builder = builder;
    }
}
