/*
 * A suspend block for a flow builder that runs one repository lookup for the query and emits that
 * single result, null included, to the collector.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class FetchAndEmitCoroutine private constructor(
    private val mode: Byte,
    private val repository: IptvRepositoryImpl,
    private val query: String
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Argument order alone picks the mode: (repository, query) runs the playlist series search,
     * and (query, repository) runs the valid-name collection.
     */
    constructor(repository: IptvRepositoryImpl, query: String) : this(0, repository, query)

    constructor(query: String, repository: IptvRepositoryImpl) : this(1, repository, query)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = when (mode.toInt()) {
            0 -> repository.findSeries(query)
            else -> SeriesDetails.collectValidNames(repository, query)
        }
        collector.emit(result)
    }
}
