/*
 * Written from its caller (OpenWatchHistory): where a watch-history entry leads.
 * A movie still in the catalogue opens its detail page; a series entry (the series itself or one
 * of its episodes) whose series is in the catalogue opens the series page; anything else (live
 * channels, rows no longer in the catalogue) plays the stored stream directly.
 */
package unnamed

import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.HistoryTarget
import com.obdadex.iptvstream.domain.model.WatchHistory

suspend fun resolveHistoryTarget(item: WatchHistory, repository: IptvRepositoryImpl): HistoryTarget =
    when (item.contentType) {
        ContentType.MOVIE ->
            if (repository.movieDao.getById(item.contentId) != null) HistoryTarget.MovieDetail(item.contentId)
            else HistoryTarget.Play
        ContentType.SERIES -> {
            val seriesId = repository.seriesDao.getById(item.contentId)?.id
                ?: (repository.movieDao.database as AppDatabase).episodeDao().getById(item.contentId)?.seriesId
                    ?.takeIf { repository.seriesDao.getById(it) != null }
            if (seriesId != null) HistoryTarget.SeriesDetail(seriesId) else HistoryTarget.Play
        }
        ContentType.LIVE -> HistoryTarget.Play
    }
