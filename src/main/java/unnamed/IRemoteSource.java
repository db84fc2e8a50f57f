/*
 * The remote source DataSourceHolder keeps and hands to LocalDataSource. Neither user calls a
 * member of it, so it declares none.
 */
package unnamed;

public interface IRemoteSource {
}
