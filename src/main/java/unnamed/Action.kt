/*
 * Join: the hook type XtreamCatalogFetcher.fetchConsumeEach runs before fetching (`beforeFetch.run()`)
 * is a plain java.lang.Runnable.
 */
package unnamed

typealias Action = java.lang.Runnable
