/*
 * Written from IptvRepositoryImpl's callers of names the merged pieces use without an import: the
 * collaborator types only the repository names (M3U parser, catalog refreshers and the refreshers the
 * fourteen-argument constructor passes, repair counter),
 * the row fields the pieces read under their own names (extension properties over MovieRow and
 * SeriesRow), the snapshot and cloud-favourite builders with the pieces' parameter names, and the
 * settings-store and account-manager calls they make under other names.
 */
package com.obdadex.iptvstream.data.repository

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.remote.account.SourceUpsertRequest
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.domain.model.PlaylistType
import com.obdadex.iptvstream.domain.model.Series
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.AccountSettingsStore
import unnamed.AppGraph
import unnamed.AppSettings
import unnamed.CategorySyncAction
import unnamed.CloudAccountManager
import unnamed.IptvStreamIds
import unnamed.LoadXtreamCategories
import unnamed.MovieRow
import unnamed.PlaylistParser
import unnamed.PlaylistResult
import unnamed.SeriesRow

/** The settings bundle sharedFlow hands to its transform. */
typealias Settings = AppSettings

/** A live channel row. */
typealias LiveChannel = ChannelEntity

/** A series row as the restore loop holds it. */
typealias SeriesRowHolder = SeriesRow

/** The M3U parser is PlaylistParser. */
typealias M3uParser = PlaylistParser

/** The playlist source the pieces call playlistRepository: the playlists DAO. */
typealias PlaylistRepository = unnamed.PlaylistDao

/** `parse(stream, playlistId)` is PlaylistParser.parsePlaylist. */
fun PlaylistParser.parse(stream: InputStream, playlistId: String): PlaylistResult = parsePlaylist(stream, playlistId)

/** The series episodes of a parsed M3U, handed on with its channels, movies and series. */
val PlaylistResult.groups: List<com.obdadex.iptvstream.data.local.entity.EpisodeEntity> get() = episodes

/** What observeVodInfo publishes for a playlist: its movie and series counts and movie groups. */
data class VodInfo(val playlistId: String, val movieCount: Int, val seriesCount: Int, val movieGroups: List<String>)

/** Counts catalog repair passes; each change makes observeVodInfo read the VOD info again. */
class RepairProgressStore {
    private val state = MutableStateFlow(0L)
    val updates: StateFlow<Long> = state.asStateFlow()

    fun bump() {
        state.value = state.value + 1
    }
}

/** Refreshes one kind of catalog (live, VOD or series) of a playlist. */
fun interface LiveCatalog {
    suspend fun refresh(playlistId: String)
}

fun interface VodCatalog {
    suspend fun refresh(playlistId: String)
}

fun interface SeriesCatalog {
    suspend fun refresh(playlistId: String)
}

/**
 * The three catalogue refreshers refreshAll runs on the active playlist (the repository binds itself after
 * construction). Kind 0, live: an Xtream playlist's live categories one by one (refreshCategoryItems); an
 * M3U playlist's list is read again (it carries the VOD and series entries too). Kinds 1 and 2, VOD and
 * series of an Xtream playlist: category by category, the names LoadXtreamCategories lists, each synced by
 * CategorySyncAction; the first failure stops the refresh.
 */
class CatalogSync(private val kind: Int) : LiveCatalog, VodCatalog, SeriesCatalog {
    lateinit var repository: IptvRepositoryImpl

    override suspend fun refresh(playlistId: String) {
        val playlist = repository.playlistDao.getById(playlistId) ?: return
        if (playlist.type != PlaylistType.XTREAM.name) {
            if (kind == 0 && playlist.type == PlaylistType.M3U_URL.name) repository.importM3uUrl(playlistId, playlist.url.orEmpty())
            return
        }
        if (kind == 0) {
            val source = repository.getXtreamSource(playlistId)
            val categories = repository.xtreamApi.getLiveCategories(source.apiUrl, source.username, source.password)
            for (category in XtreamMapper.normalizeCategoryList(categories, repository.accountStore)) {
                category.categoryId?.let { repository.refreshCategoryItems(playlistId, "live", it) }
            }
            return
        }
        for (name in LoadXtreamCategories(repository)(playlistId, kind == 1).getOrThrow()) {
            CategorySyncAction((kind - 1).toByte(), repository, playlistId, name).run().getOrThrow()
        }
    }
}

// ---- row fields under the pieces' names ---------------------------------------------------------

val MovieRow.category: String get() = groupTitle
val MovieRow.categoryId: String get() = groupTitle
val MovieRow.extension: String? get() = containerExtension
val MovieRow.title: String get() = name
val MovieRow.key: String get() = id
val MovieRow.altTitles: String get() = originalTitle.orEmpty()
val MovieRow.releaseDate: String? get() = year
val MovieRow.posterUrl: String? get() = logo
val MovieRow.coverUrl: String? get() = logo
val MovieRow.plot: String? get() = null
val MovieRow.genre: String get() = groupTitles
val MovieRow.lastModified: Long get() = lastWatchedAt ?: 0L
val MovieRow.seriesId: String get() = titleKey
val MovieRow.streamId: String? get() = IptvStreamIds.of(streamUrl)

val SeriesRow.category: String get() = groupTitle
val SeriesRow.categoryId: String get() = groupTitle
val SeriesRow.seasonCount: Int get() = seriesId
val SeriesRow.title: String get() = name
val SeriesRow.releaseDate: String? get() = year
val SeriesRow.plot: String? get() = null
val SeriesRow.extraCategoryIds: String get() = groupTitles
val SeriesRow.coverUrl: String? get() = logo

// ---- snapshots -----------------------------------------------------------------------------------

private fun stampOf(value: Any?): CatalogTableStamp? = when (value) {
    is CatalogTableStamp -> value
    is Long -> CatalogTableStamp((value ushr 32).toInt(), value and 0xFFFFFFFFL)
    else -> null
}

private fun stampsOf(map: Map<String, Any?>): Map<String, CatalogTableStamp> =
    map.mapNotNull { (k, v) -> stampOf(v)?.let { k to it } }.toMap()

/** The movie catalog's snapshot as loadMovieCatalog names its parts. */
internal fun PersistedCatalogSnapshot(
    sourceIds: String,
    catalogStamps: Map<String, Any?>,
    tableStamps: Map<String, Any?>,
    contentHash: Long,
    movieIds: List<Long>,
    aliases: Map<String, Set<String>>,
): PersistedCatalogSnapshot = PersistedCatalogSnapshot(
    sourceKey = sourceIds, movieStamps = stampsOf(catalogStamps), seriesStamps = stampsOf(tableStamps),
    fingerprint = contentHash, survivorRowIds = movieIds, itemGroups = aliases,
)

/** The series catalog's snapshot as loadSeriesCatalog names its parts (stamps packed as count << 32 | max row id). */
internal fun PersistedCatalogSnapshot(
    categoryKey: String,
    playlistStamps: Map<String, Long>,
    categoryStamps: Map<String, Long>,
    fingerprint: Long,
    rowIds: List<Long>,
    categories: Map<String, Set<String>>,
    extraSeries: List<Series>,
): PersistedCatalogSnapshot = PersistedCatalogSnapshot(
    sourceKey = categoryKey, movieStamps = stampsOf(playlistStamps), seriesStamps = stampsOf(categoryStamps),
    fingerprint = fingerprint, survivorRowIds = rowIds, itemGroups = categories, extraSeries = extraSeries,
)

/** A table stamp packed into one Long (count in the high half), as loadSeriesCatalog keeps them. */
internal fun CatalogTableStamp.packed(): Long = (count.toLong() shl 32) or (maxRowId and 0xFFFFFFFFL)

// ---- settings store and account manager under the pieces' names -------------------------------------

/** The playlist extras: hidden groups and manual group order. */
val AccountSettingsStore.extraFlow: Flow<Pair<Set<String>, MutableList<String>>> get() = playlistFlow.map { it.toPair() }

/** The settings bundle flow. */
val AccountSettingsStore.state: Flow<AppSettings> get() = settingsFlow

/** Cloud source ids by playlist id. */
suspend fun AccountSettingsStore.getCloudSourceIds(): Map<String, String> = getCloudSourceMap()

private val syncedKeysKey = stringSetPreferencesKey("synced_keys")

/** The stored set of synced item keys (removePlaylistKeys drops one playlist's). */
suspend fun AccountSettingsStore.getKeySet(): Set<String> = AppGraph.get(context).data.first()[syncedKeysKey].orEmpty()

suspend fun AccountSettingsStore.saveKeySet(keys: Set<String>) {
    AppGraph.get(context).edit { it[syncedKeysKey] = keys }
}

/** Creates or updates the account's copy of a source (POST /api/sources). */
suspend fun CloudAccountManager.saveSource(
    id: String,
    type: String,
    name: String,
    url: String,
    username: String?,
    password: String?,
) = callAuthenticated { accountApi.upsertSource(it, SourceUpsertRequest(type = type, name = name, url = url, username = username, password = password, id = id)) }
