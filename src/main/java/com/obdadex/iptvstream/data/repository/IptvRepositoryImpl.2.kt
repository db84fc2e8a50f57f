/*
 * Backs the IPTV catalog: it filters and saves playlist catalogs, builds XMLTV addresses for
 * Xtream playlists, searches and observes channels, series and settings, stores EPG programs and
 * switches playlists on or off. Most reads are flows built from DAO table observations combined
 * with the settings flows of SettingsRepository, so they emit again when those tables or settings
 * change. One-shot loads run on Dispatchers.IO and return a Result. Writes that span several
 * entity groups go through one database transaction. Turning a playlist on may start a background
 * refresh that keeps running after the calling coroutine ends.
 */
package com.obdadex.iptvstream.data.repository

import android.util.LruCache
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.domain.model.Series
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddonStore
import unnamed.ArtworkCache
import unnamed.BackgroundRefresh
import unnamed.CacheStore
import unnamed.CatalogTransaction
import unnamed.CategoryCache
import unnamed.CategoryKeySelector
import unnamed.ChannelCombiner
import unnamed.ChannelDao
import unnamed.ChannelFlowBlock
import unnamed.ChannelQuery
import unnamed.CombinedFlow
import unnamed.Coordinator
import unnamed.DataFlow
import unnamed.DbCalls
import unnamed.EpgLoadBlock
import unnamed.EpgParseResult
import unnamed.EpgTransaction
import unnamed.EventStream
import unnamed.FilteredFlow
import unnamed.FlowFilters
import unnamed.FlowReads
import unnamed.FlowSwitch
import unnamed.FlowThreads
import unnamed.IdRequestBlock
import unnamed.IoBlock
import unnamed.ItemKeySelector
import unnamed.ItemMapper
import unnamed.ItemWriter
import unnamed.LatestBlock
import unnamed.LatestFlow
import unnamed.MappedFlow
import unnamed.MovieDao
import unnamed.MovieItem
import unnamed.MovieKeyBuilder
import unnamed.NameValidator
import unnamed.PairCombiner
import unnamed.ParamRequestBlock
import unnamed.PlaylistDao
import unnamed.PlaylistFlowBlock
import unnamed.PreferenceUpdate
import unnamed.QueryFlows
import unnamed.RetryFetchBlock
import unnamed.SearchBlock
import unnamed.SearchNormalizer
import unnamed.SeriesDao
import unnamed.SeriesItem
import unnamed.SeriesKeyBuilder
import unnamed.SeriesQuery
import unnamed.SettingsRepository
import unnamed.SimpleFlow
import unnamed.StampRow
import unnamed.StateStream
import unnamed.StoreAccess
import unnamed.StoreEditor
import unnamed.TextMatch
import unnamed.Transactions
import unnamed.TransformBlock
import unnamed.WrappedFlow

/**
 * Repository backing the IPTV catalog: catalog filtering and storage, XMLTV URL building,
 * series and channel lookups, EPG storage and playlist activation.
 */
class IptvRepositoryImpl(
    val database: AppDatabase,
    val xtreamApi: XtreamCodesApi,
    val appSettings: SettingsRepository,
    val cacheStore: CacheStore,
    val channelDao: ChannelDao,
    val playlistDao: PlaylistDao,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val artworkCache: ArtworkCache,
    val addonStore: AddonStore,
    val categoryCache: CategoryCache,
    val epgMutex: Regex,
    val cStep: Regex,
    val categoryFilter: Regex,
    val contentDao: Regex,
    val keyNormalizer: Regex,
    val errorState: Regex,
    val uVariantsRegex: Regex,
    val pendingKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
    val primaryState: StateStream,
    val secondaryState: StateStream,
    val primaryEvents: EventStream,
    val secondaryEvents: EventStream,
    val coordinator: Coordinator,
    val retryLimit: Int,
    val cache: LruCache<Any, Any>,
    val extraState: StateStream,
    val flags: Short,
    val mode: Byte,
) {

    /**
     * Pure helpers that read no repository state, so they can run without an instance.
     */
    companion object {

        /**
         * Keeps a movie only if NameValidator accepts its name, isExcluded does not reject it for
         * seenKeys, and the key built by MovieKeyBuilder equals the item's own id. Failing items
         * are dropped silently, input order is kept, and empty input gives an empty list.
         */
        fun filterUnseenItems(
            items: List<MovieItem>,
            seenKeys: Set<String>,
        ): ArrayList<MovieItem> {
            val keyBuilder = MovieKeyBuilder(false)
            val accepted = ArrayList<MovieItem>()
            for (item in items) {
                if (NameValidator.isInvalid(item.name)) continue
                if (isExcluded(seenKeys, item.categoryId, item.name)) continue
                val keys = keyBuilder.buildKey(item)
                if (keys == item.id) accepted += item
            }
            return accepted
        }

        /**
         * Applies the same name and built-key-equals-id checks as filterUnseenItems, but has no
         * seen-key exclusion.
         */
        fun filterValidItems(items: List<SeriesItem>): ArrayList<SeriesItem> {
            val filter = SeriesKeyBuilder(false)
            val accepted = ArrayList<SeriesItem>()
            for (item in items) {
                if (NameValidator.isInvalid(item.name)) continue
                val keys = filter.buildKey(item)
                if (keys == item.id) {
                    accepted += item
                }
            }
            return accepted
        }

        fun buildXmltvUrl(
            playlistType: String?,
            serverUrl: String?,
            username: String?,
            password: String?,
        ): String? {
            // The type must be exactly "XTREAM", compared case-sensitively, and the server,
            // username and password must all be non-blank, or there is no URL.
            if (playlistType != "XTREAM" || serverUrl.isNullOrBlank() || username.isNullOrBlank() || password.isNullOrBlank()) return null
            // trimEnd strips every trailing slash, so a base ending in "//" still gets exactly one
            // slash before xmltv.php.
            val base = serverUrl.trimEnd('/')
            // Form encoding turns a space into "+" and "&" into "%26", so the credentials cannot
            // split the query string.
            val user = URLEncoder.encode(username, "UTF-8")
            val pass = URLEncoder.encode(password, "UTF-8")
            return "$base/xmltv.php?username=$user&password=$pass"
        }
    }

    // Runs the typed fetch with up to three attempts.
    suspend fun loadWithRetry(
        transform: (Any?) -> Any?,
        type: Class<*>,
        request: () -> Any?,
        onResult: (Any?) -> Any?,
    ) {
        // Returns Unit, so the fetched value reaches the caller only through onResult.
        withRetry(3, RetryFetchBlock(request, transform, this, type, onResult, null))
    }

    /**
     * Runs on Dispatchers.IO, so blocking network or database work stays off the caller's thread.
     */
    suspend fun requestWithParams(channelId: String, logoUrl: String, playlistId: Int): Result<Any?> =
        withContext(Dispatchers.IO, ParamRequestBlock(playlistId, null, this, channelId, logoUrl))

    suspend fun saveCatalog(
        playlistId: String,
        channelItems: ArrayList<Any?>,
        vodItems: ArrayList<Any?>,
        seriesItems: List<Any?>,
        extraItems: ArrayList<Any?>,
    ) {
        // storeItems handles each group with its own mapper, writer and key selector. These calls
        // run before the transaction and outside it; only the final write of all four results is
        // atomic.
        val savedChannels = storeItems(channelItems, ItemMapper(4), ItemWriter(7, null, this), ItemKeySelector(21))
        val savedVods = storeItems(vodItems, ItemMapper(19), ItemWriter(9, null, this), ItemKeySelector(this, 22))
        val savedSeries = storeItems(seriesItems, ItemMapper(20), ItemWriter(10, null, this), ItemKeySelector(this, 23))
        val savedExtras = storeItems(extraItems, ItemMapper(21), ItemWriter(8, null, this), CategoryKeySelector(this, 2))
        // Hands the playlist id and all four stored groups to one transaction, so the catalog
        // write either completes together or not at all.
        Transactions.inTransaction(
            database,
            CatalogTransaction(this, playlistId, savedChannels, savedVods, savedSeries, savedExtras, null),
        )
    }

    // Looks in the active playlist first, then in every stored playlist.
    suspend fun findSeries(seriesId: String): Series? {
        // Only one leading "vodsyn_" is removed. A bare "vodsyn_" becomes blank and returns null
        // before any query runs.
        val targetId = seriesId.removePrefix("vodsyn_")
        if (targetId.isBlank()) return null
        // The LinkedHashSet puts the active playlist first and ignores it when the full list
        // repeats it, so each playlist is searched once.
        val ids = LinkedHashSet<String>()
        val primaryResult = playlistDao.getActive()
        primaryResult?.id?.let { ids.add(it) }
        @Suppress("UNCHECKED_CAST")
        val playlists = FlowReads.first(playlistDao.observeAll()) as Iterable<PlaylistEntity>
        for (playlist in playlists) {
            ids.add(playlist.id)
        }
        // The loop stops at the first hit, so a series found in several playlists comes from the
        // earliest one in this order.
        for (id in ids) {
            val series = findSeriesInPlaylist(id, targetId)
            if (series != null) return series
        }
        return null
    }

    fun searchChannels(playlistId: String, query: String): DataFlow {
        val q = query.trim()
        // A query of only whitespace returns an empty-list flow and never subscribes to settings.
        if (q.isEmpty()) return SimpleFlow(emptyList<Any?>(), 2)
        val normalized = SearchNormalizer.normalize(q)
        // SearchBlock gets both the trimmed raw query and its normalized form. searchSeries makes
        // the same call, differing only in the first SearchBlock argument.
        return FlowSwitch.switchLatest(observePlaylistSettings(playlistId), SearchBlock(1, null, this, q, normalized))
    }

    // Lowercases and folds Turkish-specific letters to their ASCII counterparts.
    fun normalizeSearchText(text: String): String {
        // Locale.ROOT makes lowercasing independent of the device locale, so "I" becomes "i" even
        // on a Turkish-locale device. Each replacement below works on the previous output.
        val lower = text.lowercase(Locale.ROOT)
        val withI = cStep.replace(lower, "i")
        val withS = categoryFilter.replace(withI, "s")
        val withG = contentDao.replace(withS, "g")
        val withC = keyNormalizer.replace(withG, "c")
        val withO = errorState.replace(withC, "o")
        return uVariantsRegex.replace(withO, "u")
    }

    fun observePlaylistSettings(playlistId: String): DataFlow {
        val settingsFlow = appSettings.settingsFlow
        // distinct drops repeated equal values, so collectors react only to real changes in this
        // playlist's settings.
        return FlowFilters.distinct(FilteredFlow(settingsFlow, playlistId, 5))
    }

    fun withChannelExtras(source: LatestFlow, filterKey: String): DataFlow {
        val wrapped = WrappedFlow(source, 2)
        val extras = appSettings.extraFlow
        val combiner = ChannelCombiner(filterKey, this, null)
        // The combining and comparison work runs on Dispatchers.Default instead of the collector's
        // thread.
        return FlowThreads.runOn(FlowFilters.distinct(CombinedFlow(wrapped, extras, combiner, 0)), Dispatchers.Default)
    }

    fun searchSeries(playlistId: String, query: String): DataFlow {
        val q = query.trim()
        if (q.isEmpty()) return SimpleFlow(emptyList<Any?>(), 2)
        val normalized = SearchNormalizer.normalize(q)
        return FlowSwitch.switchLatest(observePlaylistSettings(playlistId), SearchBlock(2, null, this, q, normalized))
    }

    fun observeChannels(playlistId: String): DataFlow {
        // The observation is tied to the "channels" table, so the query runs again whenever that
        // table changes.
        val query = QueryFlows.observe(channelDao.database, false, arrayOf("channels"), ChannelQuery(playlistId, 3))
        return mapFlow(MappedFlow(query, 2), ItemMapper(10))
    }

    fun observeSettingsFor(playlistId: String): LatestFlow =
        FlowSwitch.switchLatest(FlowFilters.distinct(appSettings.settingsFlow), LatestBlock(6, null, this, playlistId))

    fun observeChannel(playlistId: String, itemId: String): SimpleFlow {
        val block = ChannelFlowBlock(null, this, itemId, playlistId)
        return SimpleFlow(block, 5)
    }

    fun observeSeriesSummary(playlistId: String): CombinedFlow {
        val seriesDb = seriesDao.database
        // Two queries on the same table both refresh on changes to "series" and are joined into
        // one combined flow.
        val first = QueryFlows.observe(seriesDb, false, arrayOf("series"), SeriesQuery(playlistId, 26))
        val second = QueryFlows.observe(seriesDb, false, arrayOf("series"), SeriesQuery(playlistId, 21))
        val combiner = PairCombiner(3, null, 7)
        return CombinedFlow(first, second, combiner, 0)
    }

    fun observePlaylistData(playlistId: String): LatestFlow =
        FlowSwitch.switchLatest(observePlaylistSettings(playlistId), TransformBlock(0, null, this))

    suspend fun getCatalogTableStamp(playlistId: String): CatalogTableStamp {
        // If the query returns anything other than a StampRow, this cast throws
        // ClassCastException.
        val row = DbCalls.performSuspending(seriesDao.database, true, false, SeriesQuery(playlistId, 27)) as StampRow
        return CatalogTableStamp(row.first, row.second)
    }

    suspend fun loadPlaylistContent(playlistId: String): Any? =
        withContext(Dispatchers.IO, IoBlock(0, null, this, playlistId))

    suspend fun setPlaylistActive(playlistId: String, active: Boolean) {
        // The preference is written before the readiness check, so deactivating takes effect and
        // then returns at once.
        StoreEditor.edit(StoreAccess.of(appSettings.context), PreferenceUpdate(active, playlistId, null))
        if (!active) return
        if (!isPlaylistReady(playlistId)) {
            // The refresh runs in a new scope not tied to the caller. It continues after the
            // caller returns or is cancelled, and its failures never reach this method.
            CoroutineScope(Dispatchers.IO).launch(block = BackgroundRefresh(this, playlistId, null, 29))
        }
    }

    fun observePlaylistEntries(playlistId: String): DataFlow {
        val block = PlaylistFlowBlock(0, null, this, playlistId)
        return mapFlow(SimpleFlow(block, 5), ItemMapper(12))
    }

    fun observeChannelsWithExtras(playlistId: String, filterKey: String): DataFlow {
        // The playlist flow is first joined with channel extras for filterKey and then switched
        // through TransformBlock. The result is combined with the playlist id before ItemMapper(0)
        // maps it.
        val latest = FlowSwitch.switchLatest(withChannelExtras(observePlaylist(playlistId), filterKey), TransformBlock(4, null, this))
        return mapFlow(CombinedFlow(latest, this, playlistId, 2), ItemMapper(0))
    }

    // Drops blank and "No Data" placeholder entries before storing.
    suspend fun saveEpgPrograms(channelId: String, result: EpgParseResult) {
        val programs = result.programs
        if (programs.isEmpty()) {
            // error() throws IllegalStateException, so a parse with no programs fails instead of
            // returning normally.
            error("EPG program\u0131 bulunamad\u0131")
        }
        val valid = ArrayList<Any?>()
        for (item in programs) {
            // Every element must be an EpgProgramEntity, or this cast throws.
            val program = item as EpgProgramEntity
            // The title is trimmed before the TextMatch check, so surrounding spaces do not keep a
            // placeholder entry.
            if (!program.title.isBlank() && !TextMatch.matches(program.title.trim(), "No Data")) {
                valid.add(item)
            }
        }
        // If every program was a placeholder, nothing is written and no error is raised, unlike
        // the empty-input case above.
        if (valid.isNotEmpty()) {
            Transactions.inTransaction(database, EpgTransaction(this, channelId, valid, null))
        }
    }

    /**
     * Shares IdRequestBlock with fetchExtraDetails; only the first argument differs.
     */
    suspend fun fetchDetails(itemId: String): Result<Any?> =
        withContext(Dispatchers.IO, IdRequestBlock(0, null, this, itemId))

    /**
     * Runs the EPG load for one channel on Dispatchers.IO and returns its outcome as a Result.
     */
    suspend fun loadEpgFor(channelId: String): Result<Any?> =
        withContext(Dispatchers.IO, EpgLoadBlock(this, channelId, null, 1))

    suspend fun fetchExtraDetails(itemId: String): Result<Any?> =
        withContext(Dispatchers.IO, IdRequestBlock(1, null, this, itemId))
}
