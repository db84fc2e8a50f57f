/*
 * Joins for RatingFilterCollector (the rating filter): `it1` is kotlinx FlowCollector (its `e`
 * is `emit`), and the `tmdbId` key the collector dedupes picks by. On a Movie the TMDb id is kept in
 * imdbId (XtreamMapper stores the stream's id there); on a Series it is the provider's series id,
 * null when unknown (0).
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.FlowCollector of the app's flows. */
typealias it1 = FlowCollector<Any?>

/** TMDb id of a movie, as XtreamMapper stores it in imdbId; null when the panel gave none. */
val Movie.tmdbId: String? get() = imdbId?.takeIf { it.isNotBlank() }

/** TMDb key of a series: its provider series id, null when unknown (0). */
val Series.tmdbId: Int? get() = seriesId.takeIf { it != 0 }
