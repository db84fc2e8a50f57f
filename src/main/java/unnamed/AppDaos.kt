/*
 * Written from their callers (AppDatabase's accessors, the repositories, view models and sync
 * jobs): the app's Room DAO types. The first commit keeps only the generated query blocks
 * (ContentDatabaseQuery, QueryBlock, IdWriteBlock, LocalDatabaseQuery, EntityQuery, ...), not the
 * DAO declarations; members are named as the callers call them, and where callers use a second
 * name for the same query a default member hands on. AppDaoImpls.kt holds the *_Impl classes.
 */
package unnamed

import androidx.room.RoomDatabase
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import kotlinx.coroutines.flow.Flow

/** Every DAO runs on one database; callers reach it as database or db. */
interface RoomDao {
    /**
     * The one RoomDatabase this DAO runs on; an implementation supplies only this member, since db
     * is derived from it.
     */
    val database: RoomDatabase
    /**
     * A getter, not a stored field: it reads database on every access, so db and database always
     * name the same object and only database needs overriding.
     */
    val db: RoomDatabase get() = database
}

/**
 * Of the playlist members, only observeAll, getActive, getById, upsert, update, deleteById,
 * setActive and deactivateAll are abstract; every other member is a default that calls one of
 * them, so an implementation writes eight queries.
 */
interface PlaylistDao : RoomDao {
    // IptvRepositoryImpl's names: the active playlist first, and the playlist by id.
    suspend fun getFirstPlaylist(): PlaylistEntity? = getActive()
    /**
     * findPlaylist, getPlaylist and findById all route to getById, so a change to getById's query
     * changes all four at once.
     */
    suspend fun findPlaylist(id: String): PlaylistEntity? = getById(id)
    /**
     * Deleting a playlists row cascades to series and watch_history, whose foreign keys are ON
     * DELETE CASCADE once onOpen enables foreign_keys; rows in the other tables that carry a
     * playlistId stay behind and are removed through each DAO's own per-playlist delete.
     */
    suspend fun deletePlaylist(id: String) = deleteById(id)
    fun observeAll(): Flow<List<PlaylistEntity>>
    /**
     * A second name for the same Flow; collectors of either see the same emissions.
     */
    fun observePlaylists(): Flow<List<PlaylistEntity>> = observeAll()
    suspend fun getActive(): PlaylistEntity?
    suspend fun getById(id: String): PlaylistEntity?
    suspend fun getPlaylist(id: String): PlaylistEntity? = getById(id)
    suspend fun findById(id: String): PlaylistEntity? = getById(id)
    /**
     * Returns a Long; insert below calls upsert, so both share upsert's conflict handling and its
     * result.
     */
    suspend fun upsert(playlist: PlaylistEntity): Long
    suspend fun insert(playlist: PlaylistEntity): Long = upsert(playlist)
    suspend fun update(playlist: PlaylistEntity)
    suspend fun deleteById(id: String)
    suspend fun setActive(id: String)
    suspend fun deactivateAll()
}

/**
 * A channels row has no foreign key to playlists, so none of its rows go when a playlist is
 * deleted; deleteByPlaylist has to be called for that.
 */
interface ChannelDao : RoomDao {
    // IptvRepositoryImpl: rows by ids (saveCatalog's merge), by id as a favourite key, and a logo update.
    suspend fun getByIds(ids: List<String>): List<ChannelEntity>
    /**
     * Routes to getById, so a favourite key is looked up against the channels primary key column
     * id.
     */
    suspend fun findChannelByKey(key: String): ChannelEntity? = getById(key)
    /**
     * A null logo is allowed and matches the nullable logo column.
     */
    suspend fun updateLogo(id: String, logo: String?)
    suspend fun insertAll(channels: List<ChannelEntity>)
    suspend fun getByPlaylist(playlistId: String): List<ChannelEntity>
    fun observeByPlaylist(playlistId: String): Flow<List<ChannelEntity>>
    suspend fun getByGroup(playlistId: String, group: String): List<ChannelEntity>
    suspend fun getById(id: String): ChannelEntity?
    suspend fun findChannelByUrl(url: String): ChannelEntity?
    suspend fun getLastWatched(playlistId: String): ChannelEntity?
    suspend fun getGroupTitles(playlistId: String): List<String>
    suspend fun countByPlaylist(playlistId: String): Int
    /**
     * isFavorite is a single flag on each channel row, while the favorites table keys its rows by
     * profileId; syncFavorites is the member that takes a profile id.
     */
    suspend fun setFavorite(id: String, favorite: Boolean)
    suspend fun syncFavorites(profileId: String)
    /**
     * The time is written as an INTEGER into lastWatchedAt, the nullable column that
     * getLastWatched reads for one playlist.
     */
    suspend fun updateLastWatched(id: String, at: Long)
    suspend fun deleteByPlaylist(playlistId: String)
}

/**
 * Its catalogue pages use keyset paging on SQLite's rowid: each call takes the last rowid already
 * seen as afterRowId, so a page does not depend on how many rows came before it.
 */
interface MovieDao : RoomDao {
    // IptvRepositoryImpl: rows by ids, by playlist, by id as a key, and the paged catalog reads
    // (rowid order, after the last rowid seen).
    suspend fun getByIds(ids: List<String>): List<MovieEntity>
    suspend fun getByPlaylist(playlistId: String): List<MovieEntity>
    suspend fun findMovieByKey(key: String): MovieEntity? = getById(key)
    suspend fun fetchMovie(id: String): MovieEntity? = getById(id)
    fun getMoviesByIds(ids: List<String>): Flow<List<MovieEntity>>
    fun findIdsByTitle(playlistId: String, titleLike: String): Flow<List<String>>
    fun observeGroupTitles(playlistId: String): Flow<List<String>>
    fun observeGroupCounts(playlistId: String): Flow<List<GroupCount>>
    suspend fun getStampRowsAfter(playlistId: String, afterRowId: Long): List<MovieRow>
    /**
     * Another name for getStampRowsAfter; for the next page the caller passes the last rowid of
     * the page it just received.
     */
    suspend fun catalogPage(playlistId: String, afterRowId: Long): List<MovieRow> = getStampRowsAfter(playlistId, afterRowId)
    suspend fun getExistingRowIds(rowIds: List<Long>): List<Long>
    suspend fun getMovieRowsByRowIds(rowIds: List<Long>): List<MovieRow>
    /**
     * Returns MovieGroupRow values, whose id holds the movie's rowid, so the next page's
     * afterRowId is the id of the last row returned.
     */
    suspend fun getSeriesPage(playlistId: String, afterRowId: Long): List<MovieGroupRow>
    /**
     * Unlike the rowid-based pages, this cursor is a nullable String id rather than a Long.
     */
    suspend fun getVodScanPage(playlistId: String, afterId: String?): List<VodScanRow>
    suspend fun getVodTitleRows(playlistId: String): List<VodScanRow>
    suspend fun insertAll(movies: List<MovieEntity>)
    suspend fun getById(id: String): MovieEntity?
    suspend fun getMovieById(id: String): MovieEntity? = getById(id)
    /**
     * streamUrl is NOT NULL in movies, but nothing in the schema makes it unique, and the method
     * returns a single row.
     */
    suspend fun getByStreamUrl(url: String): MovieEntity?
    suspend fun findMovieByUrl(url: String): MovieEntity? = getByStreamUrl(url)
    suspend fun getMoviesByCategory(playlistId: String, category: String): List<MovieEntity>
    suspend fun searchMovies(playlistId: String, query: String): List<MovieEntity>
    suspend fun queryByTitleKey(playlistId: String, titleKey: String): List<MovieEntity>
    suspend fun getGroupTitles(playlistId: String): List<String>
    suspend fun countByPlaylist(playlistId: String): Int
    suspend fun setFavorite(id: String, favorite: Boolean)
    suspend fun syncFavorites(profileId: String)
    /**
     * Takes a playlistId, so despite its name it is scoped to one playlist; movies has no foreign
     * key to playlists.
     */
    suspend fun deleteAll(playlistId: String)
    suspend fun deleteByGroup(playlistId: String, group: String)
    // RatingEnricher's pass over one playlist's movies.
    suspend fun normalizeRatings()
    /**
     * Has no counterpart in SeriesDao; content_metadata keeps genres as a single NOT NULL TEXT
     * column.
     */
    suspend fun syncGenresFromMetadata()
    suspend fun clearRatings(playlistId: String)
    suspend fun getRatingCandidates(playlistId: String): List<RatingCandidateRow>
    suspend fun saveProviderPoster(id: String, posterUrl: String)
    /**
     * The id comes last and only rating is nullable; callers that pass these positionally must
     * keep this order. Unlike the series version, it also takes backdropUrl.
     */
    suspend fun applyTmdbDetails(rating: String?, overview: String, posterUrl: String, backdropUrl: String, year: String, id: String)
}

interface SeriesDao : RoomDao {
    // IptvRepositoryImpl: rows by ids, by id as a key, group titles, and the paged catalog reads.
    suspend fun getByIds(ids: List<String>): List<SeriesEntity>
    suspend fun findSeriesByKey(key: String): SeriesEntity? = getById(key)
    suspend fun fetchSeries(id: String): SeriesEntity? = getById(id)
    suspend fun getGroupTitles(playlistId: String): List<String>
    fun getSeriesByIds(ids: List<String>): Flow<List<SeriesEntity>>
    fun findIdsByTitle(playlistId: String, titleLike: String): Flow<List<String>>
    suspend fun getStampRowsAfter(playlistId: String, afterRowId: Long): List<SeriesRow>
    /**
     * Another name for getStampRowsAfter, with the same rowid cursor.
     */
    suspend fun getCatalogPage(playlistId: String, afterRowId: Long): List<SeriesRow> = getStampRowsAfter(playlistId, afterRowId)
    /** The playlist's movie rows, folded into the series fingerprint (virtual series come from them). */
    suspend fun getMetaPage(playlistId: String, afterRowId: Long): List<MovieRow>
    suspend fun getExistingRowIds(rowIds: List<Long>): List<Long>
    suspend fun getRowsByRowIds(rowIds: List<Long>): List<SeriesRow>
    /**
     * The safe cast gives null for a null row or any type other than SeriesRow, rather than
     * throwing.
     */
    fun castRow(row: Any?): SeriesRow? = row as? SeriesRow
    suspend fun insertAll(series: List<SeriesEntity>)
    suspend fun getById(id: String): SeriesEntity?
    suspend fun getSeriesById(id: String): SeriesEntity? = getById(id)
    suspend fun findById(id: String): SeriesEntity? = getById(id)
    suspend fun getSeriesForPlaylist(playlistId: String): List<SeriesEntity>
    suspend fun getSeriesByCategory(playlistId: String, category: String): List<SeriesEntity>
    suspend fun searchSeries(playlistId: String, query: String): List<SeriesEntity>
    suspend fun queryByTitleKey(playlistId: String, titleKey: String): List<SeriesEntity>
    suspend fun countByPlaylist(playlistId: String): Int
    suspend fun setFavorite(id: String, favorite: Boolean)
    suspend fun syncFavorites(profileId: String)
    /**
     * series rows also go when their playlists row is deleted, through the ON DELETE CASCADE
     * foreign key.
     */
    suspend fun deleteAll(playlistId: String)
    suspend fun deleteByGroup(playlistId: String, group: String)
    // RatingEnricher's pass over one playlist's series.
    suspend fun normalizeRatings()
    suspend fun clearRatings(playlistId: String)
    suspend fun getRatingCandidates(playlistId: String): List<RatingCandidateRow>
    suspend fun saveProviderPoster(id: String, posterUrl: String)
    /**
     * Has no backdropUrl parameter, although the series table has a backdropUrl column.
     */
    suspend fun applyTmdbDetails(rating: String?, overview: String, posterUrl: String, year: String, id: String)
}

/**
 * episodes has no foreign key to playlists or series; its rows only go through deleteForPlaylist.
 */
interface EpisodeDao : RoomDao {
    // IptvRepositoryImpl: rows by ids (saveCatalog's merge) and by playlist.
    suspend fun getByIds(ids: List<String>): List<EpisodeEntity>
    suspend fun getByPlaylist(playlistId: String): List<EpisodeEntity>
    suspend fun upsertEpisodes(episodes: List<EpisodeEntity>)
    /**
     * Routes to upsertEpisodes, so insertAll shares its conflict handling.
     */
    suspend fun insertAll(episodes: List<EpisodeEntity>) = upsertEpisodes(episodes)
    suspend fun getById(id: String): EpisodeEntity?
    suspend fun getEpisodeById(id: String): EpisodeEntity? = getById(id)
    suspend fun getByStreamUrl(url: String): EpisodeEntity?
    suspend fun findByStreamUrl(url: String): EpisodeEntity? = getByStreamUrl(url)
    suspend fun getEpisodesForSeries(playlistId: String, seriesId: String): List<EpisodeEntity>
    /**
     * Takes a language and one series; episodes stores titleLang and plotLang next to title and
     * plot.
     */
    suspend fun countEpisodesNeedingLocalization(playlistId: String, seriesId: String, language: String): Int
    /**
     * episodes keeps the position in the playbackPosition INTEGER NOT NULL column.
     */
    suspend fun updatePosition(id: String, position: Long)
    suspend fun deleteForPlaylist(playlistId: String)
}

/**
 * favorites has its own primary key id, while isFavorite and delete find a row by streamId, type
 * and profileId.
 */
interface FavoriteDao : RoomDao {
    suspend fun insert(favorite: FavoriteEntity)
    suspend fun isFavorite(streamId: String, type: String, profileId: String): Boolean
    suspend fun delete(streamId: String, type: String, profileId: String)
    suspend fun getAll(profileId: String): List<FavoriteEntity>
    suspend fun deleteForProfile(profileId: String)
    suspend fun deleteForPlaylist(playlistId: String)
}

/**
 * watch_history has a unique index on (profileId, contentId, contentType), so a profile holds at
 * most one row for each content id and type.
 */
interface WatchHistoryDao : RoomDao {
    suspend fun upsert(entry: WatchHistoryEntity)
    suspend fun getHistory(playlistId: String, profileId: String): List<WatchHistoryEntity>
    fun observeHistory(playlistId: String, profileId: String): Flow<List<WatchHistoryEntity>>
    /**
     * Matches on playlistId, contentId and profileId but takes no contentType, the third column of
     * the unique index.
     */
    suspend fun findByContent(playlistId: String, contentId: String, profileId: String): WatchHistoryEntity?
    suspend fun getForSeries(playlistId: String, profileId: String, seriesId: String): List<WatchHistoryEntity>
    suspend fun deleteById(id: String)
    /**
     * Rows of a deleted playlist also go through the foreign key cascade while foreign_keys is on.
     */
    suspend fun deleteForPlaylist(playlistId: String)
    suspend fun clear(playlistId: String, profileId: String)
}

interface EpgDao : RoomDao {
    // IptvRepositoryImpl.saveEpgPrograms replaces one channel's programmes.
    suspend fun deleteForChannel(channelId: String)
    /**
     * epg_programs.channelId is nullable, so rows may exist that deleteForChannel never matches.
     */
    suspend fun insertAll(programs: List<EpgProgramEntity>)
    suspend fun deleteForPlaylist(playlistId: String)
}

interface MetadataDao : RoomDao {
    // IptvRepositoryImpl.resolveContentIds: local ids of TMDb ids of one media type.
    suspend fun getContentIdsByTmdbIds(mediaType: String, tmdbIds: List<Int>): List<String>
    suspend fun upsert(metadata: ContentMetadataEntity)
    /**
     * Routes to upsert; content_metadata's primary key is contentId, so there is one row per
     * content id.
     */
    suspend fun insert(metadata: ContentMetadataEntity) = upsert(metadata)
    suspend fun getByContentId(contentId: String): ContentMetadataEntity?
    suspend fun findByContentId(contentId: String): ContentMetadataEntity? = getByContentId(contentId)
    suspend fun searchByPerson(name: String): List<ContentMetadataEntity>
    /**
     * Takes both title and normalizedTitle; the table stores each as its own NOT NULL column.
     */
    suspend fun searchContentIds(mediaType: String, title: String, normalizedTitle: String): List<String>
    suspend fun updateGenres(contentId: String, genres: String)
    suspend fun deleteForPlaylist(playlistId: String)
    // RatingEnricher: the stored match of one item, every row's match state, and the matcher reset.
    suspend fun getByKey(contentId: String): ContentMetadataEntity? = getByContentId(contentId)
    /**
     * Part of the RatingEnricher group; like resetMatches it takes no arguments.
     */
    suspend fun getMatchStates(): List<MetadataMatchState>
    suspend fun resetMatches()
}

/**
 * The primary key is (profileId, key), the same pair get looks up, so get finds at most one row.
 */
interface WatchedMarkDao : RoomDao {
    /**
     * A row also carries a removed flag and a time at.
     */
    suspend fun upsert(mark: WatchedMarkEntity)
    suspend fun get(profileId: String, key: String): WatchedMarkEntity?
}

interface ProfileDao : RoomDao {
    fun observeAll(): Flow<List<ProfileEntity>>
    suspend fun getAll(): List<ProfileEntity>
    /**
     * profiles has a removed INTEGER NOT NULL column, which markRemoved's updatedAt goes with.
     */
    suspend fun getVisible(): List<ProfileEntity>
    suspend fun getById(id: String): ProfileEntity?
    suspend fun upsert(profile: ProfileEntity)
    suspend fun updateSettings(id: String, settingsJson: String, updatedAt: Long)
    suspend fun markRemoved(id: String, updatedAt: Long)
    /**
     * Removes the row, whereas markRemoved takes an updatedAt as well.
     */
    suspend fun deleteById(id: String)
}

interface ChannelListDao : RoomDao {
    suspend fun insert(list: ChannelListEntity)
    suspend fun getForProfile(profileId: String): List<ChannelListEntity>
    fun observeForProfile(profileId: String): Flow<List<ChannelListEntity>>
    suspend fun deleteById(id: String)
    /**
     * channel_lists.profileId is NOT NULL.
     */
    suspend fun adoptUnowned(profileId: String)
}

interface ChannelListItemDao : RoomDao {
    /**
     * channel_list_items has the primary key (listId, url), so a list holds each URL only once.
     */
    suspend fun insertAll(items: List<ChannelListItemEntity>)
    suspend fun getItems(listId: String): List<ChannelListItemEntity>
    fun observeItems(listId: String): Flow<List<ChannelListItemEntity>>
    suspend fun clearItems(listId: String)
    suspend fun deleteForPlaylist(playlistId: String)
}

/** SELECT rowid, groupTitle, name FROM movies: a movie's group (name) and title, paged by rowid (id). */
data class MovieGroupRow(val id: Long, val name: String, val title: String)

/** Installed Stremio addons (stremio_addons). */
interface StremioAddonDao : RoomDao {
    /**
     * stremio_addons has the primary key id, the key findAddon and deleteAddon take.
     */
    suspend fun insertAddon(addon: com.obdadex.iptvstream.data.local.entity.StremioAddonEntity)
    suspend fun findAddon(id: String): com.obdadex.iptvstream.data.local.entity.StremioAddonEntity?
    suspend fun getAll(): List<com.obdadex.iptvstream.data.local.entity.StremioAddonEntity>
    suspend fun deleteAddon(id: String)
}
