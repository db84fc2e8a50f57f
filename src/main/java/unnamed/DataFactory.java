/*
 * Written from its callers (ChannelScreens.playChannel: the data-source factory its media-source factory reads,
 * compared by identity before it is replaced): Media3's DataSource.Factory as a base class.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public abstract class DataFactory implements DataSource.Factory {
}
