/*
 * Creates network fetchers for http and https URIs, handing along the call factory, cache strategy
 * and cache flag.
 */
package unnamed;

import android.net.Uri;

public final class HttpUriFetcherFactory implements ResourceFetcherFactory {
  public final KeywordHolder callFactory;
  public final KeywordHolder cacheStrategy;
  public final boolean cacheEnabled;

  @Override
  public final ResourceFetcher fetch(Object obj, FetchOptions options) {
    Uri uri = (Uri) obj;
    // Any scheme other than http or https, including a missing one, returns null and no fetcher is
    // made.
    if (ObjectChecks.areEqual(uri.getScheme(), "http") || ObjectChecks.areEqual(uri.getScheme(), "https")) {
      return new NetworkUriFetcher(uri.toString(), options, this.callFactory, this.cacheStrategy, this.cacheEnabled);
    }
    return null;
  }

  public HttpUriFetcherFactory(KeywordHolder keywordHolder, KeywordHolder keywordHolder2, boolean z) {
    this.callFactory = keywordHolder;
    this.cacheStrategy = keywordHolder2;
    this.cacheEnabled = z;
  }
}
