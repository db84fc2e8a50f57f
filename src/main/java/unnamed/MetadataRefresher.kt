/*
 * Checks the cached metadata entry for one id and stops early if MetadataPolicy reports it fresh.
 * Otherwise it reads a title from the series or movie DAO, choosing between them with isForced,
 * and loads the metadata while holding a permit of the repository's metadataGate. It then preloads an
 * image. The repository's completedRequests entry for the id is cleared in the finally block.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException

/**
 * Refreshes the metadata of one content id when the cached entry is no longer fresh,
 * then preloads its backdrop image. The id is removed from
 * [IptvRepositoryImpl.completedRequests] on every path.
 */
class MetadataRefresher(
    private val repository: IptvRepositoryImpl,
    private val contentId: String,
    private val isForced: Boolean,
) {
    /**
     * Returns normally when the cache is fresh, when the title is missing or blank, and when any
     * failure other than cancellation occurs; the finally block runs in every case.
     */
    suspend fun refresh(scope: CoroutineScope) {
        val capturedRepo = repository
        val currentId = contentId
        try {
            val now = System.currentTimeMillis()
            // Skip the refresh while the cached entry is still fresh.
            val cached: ContentMetadataEntity? = capturedRepo.metadataDao.findByContentId(currentId)
            val freshnessCheckPasses = MetadataPolicy.isFresh(cached, now)
            if (freshnessCheckPasses) {
                return
            }
            // Language used for the metadata request; falls back to "tr" if it can't be read.
            val languagePreference = runCatching {
                capturedRepo.appSettings.settingsFlow.first().language
            }.getOrDefault("tr")
            // Title from the local series or movie entry.
            val title: String? = if (isForced) {
                capturedRepo.seriesDao.getSeriesById(currentId)?.name
            } else {
                capturedRepo.movieDao.getMovieById(currentId)?.name
            }
            // Without a title there is nothing to request, so a missing row or an empty name ends
            // the refresh here.
            if (title.isNullOrBlank()) {
                return
            }
            // withPermit lets at most the gate's permits of these loads run at the same time.
            capturedRepo.metadataGate.withPermit {
                capturedRepo.enrichMovie(currentId, title, languagePreference, isForced)
            }
            // Backdrop preferred, logo as fallback.
            val imageUrl: String? = if (isForced) {
                capturedRepo.seriesDao.getSeriesById(currentId)?.backdropUrl
                    ?: capturedRepo.seriesDao.getSeriesById(currentId)?.logo
            } else {
                capturedRepo.movieDao.getMovieById(currentId)?.backdropUrl
                    ?: capturedRepo.movieDao.getMovieById(currentId)?.logo
            }
            capturedRepo.preloadImage(imageUrl)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine actually stops; without this, the
            // generic Exception handler below would swallow it.
            throw e
        } catch (e: Exception) {
            // Refresh failures are ignored.
        } finally {
            capturedRepo.completedRequests.remove(currentId)
        }
    }
}
