/*
 * Written from their callers: the row shapes the DAO query code (EntityQuery, IdWriteBlock,
 * MovieQueries) builds from partial SELECTs over movies and series. Field names follow the
 * selected columns; rowId is the SQLite rowid the paged queries select first.
 */
package unnamed

data class MovieRow(
    val id: String,
    val playlistId: String,
    val name: String,
    val logo: String?,
    val groupTitle: String,
    val streamUrl: String,
    val containerExtension: String?,
    val rating: String?,
    val year: String?,
    val isFavorite: Boolean,
    val lastWatchedAt: Long?,
    val runtime: Int?,
    val imdbId: String?,
    val backdropUrl: String?,
    val originalTitle: String?,
    val titleKey: String,
    val groupTitles: String,
    val rowId: Long,
)

data class SeriesRow(
    val id: String,
    val playlistId: String,
    val name: String,
    val logo: String?,
    val groupTitle: String,
    val seriesId: Int,
    val rating: String?,
    val year: String?,
    val isFavorite: Boolean,
    val lastWatchedAt: Long?,
    val backdropUrl: String?,
    val titleKey: String,
    val groupTitles: String,
    val rowId: Long,
)

/** SELECT groupTitle, COUNT(*): one group with its item count. */
data class GroupCount(val groupTitle: String, val count: Int)

/** SELECT id, name, year FROM movies. */
data class MovieTitle(val id: String, val name: String, val year: String?)

/** SELECT id, name, originalTitle, year, logo FROM movies. */
data class MovieSummary(val id: String, val name: String, val originalTitle: String?, val year: String?, val logo: String?)

/** SELECT id, name, year FROM series. */
data class SeriesTitle(val id: String, val name: String, val year: String?)

/** SELECT id, name, year, logo, rating, groupTitle FROM series. */
data class SeriesSummary(val id: String, val name: String, val year: String?, val logo: String?, val rating: String?, val groupTitle: String)

/** SELECT id, name, year, logo FROM series. */
data class SeriesBrief(val id: String, val name: String, val year: String?, val logo: String?)

/** id, metadata genres and all group titles of a movie or series, for genre/category search. */
data class SeriesSearchRow(val id: String, val genres: String, val groupTitle: String)

/** SELECT COUNT(*) AS count, COALESCE(MAX(rowid), 0) AS maxRowId FROM movies: a change stamp. */
data class MovieTableStamp(val count: Int, val maxRowId: Long)
