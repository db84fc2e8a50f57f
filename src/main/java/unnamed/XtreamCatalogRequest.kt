/*
 * Written from its caller, StreamDetailsLoader (the compiled shell class its first-commit copy
 * named after XtreamCatalogFetcher): one Xtream catalog request for a single category, as the raw
 * body the repository's fetchAll streams. Kind 0 asks for the series list, kind 1 for the VOD
 * list, through the first commit's XtreamCatalogFetcher.fetchSeriesCatalogRaw / fetchVodCatalogRaw.
 * The captured arguments are positional, as the Xtream client takes them: (API URL, username,
 * password, category id). The continuation argument is the compiled shell's slot; it selects nothing.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

class XtreamCatalogRequest(
    private val repository: IptvRepositoryImpl,
    private val apiUrl: String,
    private val username: String,
    private val password: String,
    private val categoryId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val fetcher = XtreamCatalogFetcher(repository)
        return if (kind == 0) {
            fetcher.fetchSeriesCatalogRaw(apiUrl, username, password, categoryId)
        } else {
            fetcher.fetchVodCatalogRaw(apiUrl, username, password, categoryId)
        }
    }
}
