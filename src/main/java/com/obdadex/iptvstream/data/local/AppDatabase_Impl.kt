/*
 * Implements AppDatabase by handing each accessor a lazily built DAO implementation bound to this
 * database, so each DAO is created on first use and then reused. It also supplies the setup hooks
 * the RoomDatabase base calls: no automatic migrations, an invalidation tracker over a fixed table
 * list, an open delegate, and an empty type-converter list for every DAO.
 */
package com.obdadex.iptvstream.data.local

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.AppDatabaseOpenDelegate
import unnamed.ChannelDao
import unnamed.ChannelDao_Impl
import unnamed.ChannelListDao
import unnamed.ChannelListDao_Impl
import unnamed.ChannelListItemDao
import unnamed.ChannelListItemDao_Impl
import unnamed.EpgDao
import unnamed.EpgDao_Impl
import unnamed.EpisodeDao
import unnamed.EpisodeDao_Impl
import unnamed.FavoriteDao
import unnamed.FavoriteDao_Impl
import unnamed.InvalidationTracker
import unnamed.MetadataDao
import unnamed.MetadataDao_Impl
import unnamed.MovieDao
import unnamed.MovieDao_Impl
import unnamed.PlaylistDao
import unnamed.PlaylistDao_Impl
import unnamed.ProfileDao
import unnamed.ProfileDao_Impl
import unnamed.RoomOpenDelegate
import unnamed.SeriesDao
import unnamed.SeriesDao_Impl
import unnamed.WatchHistoryDao
import unnamed.WatchHistoryDao_Impl
import unnamed.WatchedMarkDao
import unnamed.WatchedMarkDao_Impl

class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
   * instance.
   */
  val _playlistDao: Lazy<PlaylistDao> = lazy { PlaylistDao_Impl(this) }

  val _channelDao: Lazy<ChannelDao> = lazy { ChannelDao_Impl(this) }

  val _movieDao: Lazy<MovieDao> = lazy { MovieDao_Impl(this) }

  val _seriesDao: Lazy<SeriesDao> = lazy { SeriesDao_Impl(this) }

  val _episodeDao: Lazy<EpisodeDao> = lazy { EpisodeDao_Impl(this) }

  val _favoriteDao: Lazy<FavoriteDao> = lazy { FavoriteDao_Impl(this) }

  val _watchHistoryDao: Lazy<WatchHistoryDao> = lazy { WatchHistoryDao_Impl(this) }

  val _epgDao: Lazy<EpgDao> = lazy { EpgDao_Impl(this) }

  val _metadataDao: Lazy<MetadataDao> = lazy { MetadataDao_Impl(this) }

  val _watchedMarkDao: Lazy<WatchedMarkDao> = lazy { WatchedMarkDao_Impl(this) }

  val _profileDao: Lazy<ProfileDao> = lazy { ProfileDao_Impl(this) }

  val _channelListDao: Lazy<ChannelListDao> = lazy { ChannelListDao_Impl(this) }

  val _channelListItemDao: Lazy<ChannelListItemDao> = lazy { ChannelListItemDao_Impl(this) }

  /**
   * Returns an empty list whatever specs are passed in, so no migration is applied automatically.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so no shadow-table or view names are registered with the tracker.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The tracker observes only these names, so a new table needs adding here to produce change
    // notifications. stremio_addons appears here even though no DAO accessor exists for it.
    return InvalidationTracker(
						this,
						_shadowTablesMap,
						_viewTables,
						"playlists",
						"channels",
						"movies",
						"series",
						"episodes",
						"favorites",
						"watch_history",
						"epg_programs",
						"content_metadata",
						"stremio_addons",
						"profiles",
						"channel_lists",
						"channel_list_items",
						"watched_marks"
						)
  }

  /** Room's generated onOpen starts the invalidation tracker; the open delegate calls this. */
  fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The open delegate receives this database instance.
    val _openCallback: RoomOpenDelegate = AppDatabaseOpenDelegate(this)
    return _openCallback
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Always empty: no auto-migration spec classes are required.
    val _result: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return _result
  }

  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    // Every DAO maps to an empty list, meaning none declares type converters, and the
    // LinkedHashMap keeps the accessors' order.
    val _result: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _result.put(PlaylistDao::class, emptyList())
    _result.put(ChannelDao::class, emptyList())
    _result.put(MovieDao::class, emptyList())
    _result.put(SeriesDao::class, emptyList())
    _result.put(EpisodeDao::class, emptyList())
    _result.put(FavoriteDao::class, emptyList())
    _result.put(WatchHistoryDao::class, emptyList())
    _result.put(EpgDao::class, emptyList())
    _result.put(MetadataDao::class, emptyList())
    _result.put(WatchedMarkDao::class, emptyList())
    _result.put(ProfileDao::class, emptyList())
    _result.put(ChannelListDao::class, emptyList())
    _result.put(ChannelListItemDao::class, emptyList())
    return _result
  }

  public override fun clearAllTables() {
    // Deletes every row of the tracked tables; the foreign keys (series, watch_history ->
    // playlists) are honoured.
    super.performClear(true, "playlists", "channels", "movies", "series", "episodes", "favorites",
        "watch_history", "epg_programs", "content_metadata", "stremio_addons", "profiles",
        "channel_lists", "channel_list_items", "watched_marks")
  }

  /**
   * Reading value builds the DAO on the first call and returns the cached one afterwards; every
   * accessor below works the same way.
   */
  public override fun getPlaylistDao(): PlaylistDao = this._playlistDao.value

  public override fun getChannelDao(): ChannelDao = this._channelDao.value

  public override fun getMovieDao(): MovieDao = this._movieDao.value

  public override fun getSeriesDao(): SeriesDao = this._seriesDao.value

  public override fun getEpisodeDao(): EpisodeDao = this._episodeDao.value

  public override fun getFavoriteDao(): FavoriteDao = this._favoriteDao.value

  public override fun getWatchHistoryDao(): WatchHistoryDao = this._watchHistoryDao.value

  public override fun getEpgDao(): EpgDao = this._epgDao.value

  public override fun getMetadataDao(): MetadataDao = this._metadataDao.value

  public override fun getWatchedMarkDao(): WatchedMarkDao = this._watchedMarkDao.value

  public override fun getProfileDao(): ProfileDao = this._profileDao.value

  public override fun getChannelListDao(): ChannelListDao = this._channelListDao.value

  public override fun getChannelListItemDao(): ChannelListItemDao = this._channelListItemDao.value
}
