/*
 * Pairs a remote source with a LocalDataSource that is built from that same source at
 * construction.
 */
package unnamed;

public final class DataSourceHolder {
    public final IRemoteSource source;
    public final LocalDataSource localSource;

    public DataSourceHolder(IRemoteSource source) {
        this.source = source;
        this.localSource = new LocalDataSource(source);
    }
}
