/*
 * Written from its callers (ChannelScreens.playChannel: DataFactories.create()): the cells' data sources, Media3's
 * DefaultHttpDataSource (the streams are http(s) URLs), cross-protocol redirects allowed.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class DefaultDataFactory extends DataFactory {
    private final DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true);

    @Override
    public DataSource createDataSource() {
        return http.createDataSource();
    }
}
