/*
 * Written from its caller (ChannelScreens.playChannel builds one only when a scheme UUID is set, which it never
 * is): the built DRM settings.
 */
package unnamed;

public final class DrmConfig {
    public final DrmBuilder builder;

    public DrmConfig(DrmBuilder builder) {
        this.builder = builder;
    }
}
