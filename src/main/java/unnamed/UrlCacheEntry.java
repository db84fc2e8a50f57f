/*
 * Mutable record of a status code, a URL and a timestamp. The no-argument constructor leaves code
 * and lastModified at zero and url null.
 */
package unnamed;

import java.net.URL;

public final class UrlCacheEntry {
    public int code;
    public Object url;
    public long lastModified;

    public UrlCacheEntry(int statusCode, URL contentUrl, long timestamp) {
        this.code = statusCode;
        this.url = contentUrl;
        this.lastModified = timestamp;
    }

    public UrlCacheEntry() {}
}
