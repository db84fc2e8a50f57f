/*
 * Builds data-access objects over one AppDatabase_Impl. The variant byte is fixed at construction
 * and picks which class invoke creates. Each call to invoke constructs a new instance bound to the
 * same database; nothing here caches the result.
 */
package unnamed;

import com.obdadex.iptvstream.data.local.AppDatabase_Impl;

public final class DatabaseDaoFactory implements Lambda0 {
    public final byte variant;
    public final AppDatabase_Impl database;

    public DatabaseDaoFactory(AppDatabase_Impl appDatabase_Impl, byte variant) {
        this.variant = variant;
        this.database = appDatabase_Impl;
    }

    // Creates the DAO selected by variant for the given database.
    @Override // unnamed.Lambda0
    public final Object invoke() {
        byte variant = this.variant;
        AppDatabase_Impl appDatabase_Impl = this.database;
        // Variants 0 to 11 each map to one class. Every other byte value, including negative ones,
        // reaches the default branch.
        switch (variant) {
            case 0:
                return new PlaylistSource(appDatabase_Impl);
            case 1:
                return new Flow2(appDatabase_Impl);
            case 2:
                return new MetadataRepository(appDatabase_Impl);
            case 3:
                return new AddonDao(appDatabase_Impl);
            case 4:
                return new ProfileDao(appDatabase_Impl);
            case 5:
                return new ChannelRepository(appDatabase_Impl);
            case 6:
                return new ProfileUpdateQueue(appDatabase_Impl);
            case 7:
                return new PlaylistRemote(appDatabase_Impl);
            case 8:
                return new DispatcherHolder(appDatabase_Impl);
            case 9:
                return new ChannelRemote(appDatabase_Impl);
            case 10:
                return new EpisodeDao(appDatabase_Impl);
            case 11:
                return new RecordDao(appDatabase_Impl);
            default:
                // This is reached by variant 12 and by any value not listed above.
                return new WatchHistoryDao(appDatabase_Impl);
        }
    }
}
