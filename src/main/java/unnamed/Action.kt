/*
 * Join: the hook type XtreamCatalogFetcher.fetchConsumeEach runs before fetching (`beforeFetch.run()`), and the
 * click actions SourceSettingsContent casts to and hands to its buttons and fields: a java.lang.Runnable.
 */
package unnamed

fun interface Action : Runnable
