/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder, which checks that a license URI
 * comes with a scheme UUID): the DRM settings, none set.
 */
package unnamed;

public final class DrmBuilder {
    public Object licenseUri;
    public Object schemeUuid;
}
