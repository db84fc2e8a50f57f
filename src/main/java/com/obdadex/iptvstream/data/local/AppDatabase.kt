/*
 * Declares the app's database as one abstract accessor per DAO, covering playlists, channels, VOD,
 * EPG, profiles and channel lists. The concrete subclass returns the actual instances.
 */
package com.obdadex.iptvstream.data.local

import unnamed.ChannelDao
import unnamed.ChannelListDao
import unnamed.ChannelListItemDao
import unnamed.EpgDao
import unnamed.EpisodeDao
import unnamed.FavoriteDao
import unnamed.MetadataDao
import unnamed.MovieDao
import unnamed.PlaylistDao
import unnamed.ProfileDao
import unnamed.RoomDatabase
import unnamed.SeriesDao
import unnamed.WatchHistoryDao
import unnamed.WatchedMarkDao

/**
 * Callers get a DAO only through these accessors, and which instance comes back is up to the
 * subclass.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getPlaylistDao(): PlaylistDao
    abstract fun getChannelDao(): ChannelDao

    abstract fun getMovieDao(): MovieDao
    abstract fun getSeriesDao(): SeriesDao
    abstract fun getEpisodeDao(): EpisodeDao
    abstract fun getFavoriteDao(): FavoriteDao
    abstract fun getWatchHistoryDao(): WatchHistoryDao
    abstract fun getEpgDao(): EpgDao
    abstract fun getMetadataDao(): MetadataDao
    abstract fun getWatchedMarkDao(): WatchedMarkDao
    abstract fun getProfileDao(): ProfileDao
    abstract fun getChannelListDao(): ChannelListDao
    abstract fun getChannelListItemDao(): ChannelListItemDao

    // The callers' Room-style names for the same accessors.
    fun playlistDao(): PlaylistDao = getPlaylistDao()
    fun channelDao(): ChannelDao = getChannelDao()
    fun movieDao(): MovieDao = getMovieDao()
    fun seriesDao(): SeriesDao = getSeriesDao()
    fun episodeDao(): EpisodeDao = getEpisodeDao()
    fun favoriteDao(): FavoriteDao = getFavoriteDao()
    fun watchHistoryDao(): WatchHistoryDao = getWatchHistoryDao()
    fun epgDao(): EpgDao = getEpgDao()
    fun metadataDao(): MetadataDao = getMetadataDao()
    fun watchedMarkDao(): WatchedMarkDao = getWatchedMarkDao()
    fun profileDao(): ProfileDao = getProfileDao()
    fun channelListDao(): ChannelListDao = getChannelListDao()
    fun channelListItemDao(): ChannelListItemDao = getChannelListItemDao()
}
