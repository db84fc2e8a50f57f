/*
 * A two-argument function object that merges an incoming entity with its stored counterpart.
 * Series and movies go to the repository's merge methods, while every other kind merges episodes
 * inline.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/** Merges a loaded entity with its stored one; [kind] selects series (0), movie (1) or episode. */
class WatchEntityMerger(
    val iptvRepositoryImpl: IptvRepositoryImpl,
    val kind: Byte
) : (Any?, Any?) -> Any? {
    /**
     * The casts throw if the values do not match the kind. Only the existing value may be null.
     */
    override fun invoke(incomingValue: Any?, existingValue: Any?): Any? = when (kind.toInt()) {
        0 -> iptvRepositoryImpl.mergeSeries(incomingValue as SeriesEntity, existingValue as SeriesEntity?)
        1 -> iptvRepositoryImpl.mergeMovie(incomingValue as MovieEntity, existingValue as MovieEntity?)
        else->{
            val categoryFilter = iptvRepositoryImpl.categoryFilter
            val incoming = incomingValue as EpisodeEntity

            val existing = existingValue as EpisodeEntity?

            if (existing == null) {
                // With nothing stored, the incoming episode is returned unchanged.
                incoming
            } else {

                // Evaluate once
                val isUnknownTitle = categoryFilter.matches(incoming.title)

                // Always keeps the stored playback position. A null or blank image or plot falls
                // back to the stored one, and the plot's language is kept only in that case:
                // incoming plot "" with stored plot and plotLang set keeps both stored values. The
                // stored title is used only when the incoming title matches categoryFilter and the
                // stored titleLang is non-null.
                incoming.copy(
                    playbackPosition = existing.playbackPosition,
                    imageUrl = (incoming.imageUrl?.takeIf { it.isNotBlank() } ?: existing.imageUrl),
                    title = if (isUnknownTitle && existing.titleLang != null)
                        existing.title else incoming.title,
                    titleLang = if (isUnknownTitle) existing.titleLang else null,
                    plot = (incoming.plot?.takeIf { it.isNotBlank() } ?: existing.plot),
                    plotLang = if (incoming.plot.isNullOrBlank()) existing.plotLang else null
                )
            }
        }
    }
}
