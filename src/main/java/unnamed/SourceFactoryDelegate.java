/*
 * Written from its caller (ChannelScreens.playChannel swaps its data-source factory and clears its cached
 * suppliers and factories): the per-type cache inside the media-source factory (DefaultMediaSourceFactory's
 * delegate), its data-source factory and two maps.
 */
package unnamed;

import java.util.HashMap;

public final class SourceFactoryDelegate {
    public Object dataSourceFactory;
    public final HashMap suppliers = new HashMap();
    public final HashMap factories = new HashMap();
}
