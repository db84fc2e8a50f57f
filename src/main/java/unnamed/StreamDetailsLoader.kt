/*
 * Loads series or VOD lists through the repository's generic fetchAll, each time building an
 * XtreamCatalogFetcher from the stored credentials, the series id and the given stream id.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesDto
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

class StreamDetailsLoader(
    val repository: IptvRepositoryImpl,
    val username: String,
    val password: String,
    val seriesId: String,
) {
    /** CatalogFetchLambda's fallback fetch: 0 loads the series of a category, anything else its VOD streams. */
    private var kind: Byte = 0

    /** CatalogFetchLambda's form (the API URL, user name and password come as username, password, seriesId). */
    constructor(
        repository: IptvRepositoryImpl, username: String, password: String, seriesId: String,
        @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Byte,
    ) : this(repository, username, password, seriesId) {
        this.kind = kind
    }

    /** One category's list, as ParallelFetchMerger's handler. */
    suspend operator fun invoke(categoryId: String): List<Any?>? = if (kind == 0.toByte()) loadSeries(categoryId) else loadVod(categoryId)

    /**
     * The two loaders differ only in the final integer passed to the fetcher and in the DTO class
     * that fetchAll is asked to produce.
     */
    suspend fun loadSeries(streamId: String): List<XtreamSeriesDto>? =
        repository.fetchAll(XtreamCatalogRequest(repository, username, password, seriesId, streamId, null, 0), XtreamSeriesDto::class.java) as List<XtreamSeriesDto>

    suspend fun loadVod(streamId: String): List<XtreamVodStreamDto>? =
        repository.fetchAll(XtreamCatalogRequest(repository, username, password, seriesId, streamId, null, 1), XtreamVodStreamDto::class.java) as List<XtreamVodStreamDto>
}
