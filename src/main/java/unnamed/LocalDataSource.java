/*
 * The local source DataSourceHolder builds from its remote source, written from that one
 * constructor call: it keeps the remote source it is built from.
 */
package unnamed;

public final class LocalDataSource {
    public final IRemoteSource source;

    public LocalDataSource(IRemoteSource source) {
        this.source = source;
    }
}
