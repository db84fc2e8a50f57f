/*
 * Bundles several unrelated suspend tasks into one callable object. Each constructor stores a kind
 * number and up to four arguments in fixed slots, and invoke dispatches on that number to one
 * private method, which casts the slots back to their types. The tasks cover updating a playlist's
 * EPG address, building the assistant's catalogue prompt, EPG search and reminders, deleting watch
 * history, looking up synced titles, forwarding channel events, an animated state change and a
 * flow of deduplicated values. Slots are not shared between tasks, so a constructor's argument
 * order must match the casts in the method its kind selects; a mismatch only fails at run time
 * with a ClassCastException.
 */
package unnamed

import androidx.compose.runtime.State
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel as EventChannel

/**
 * The unchecked-cast suppression covers the generic casts of slots, such as the State,
 * ReceiveChannel and FlowCollector casts, which cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
class AssistantContextCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (Any?) -> Any? {
    /**
     * Kind 4, toggleReminder: view model in first, channel in second, programme in third and
     * reminder key in fourth; the key is stored last though it is passed second.
     */
    constructor(viewModel: EpgViewModel, reminderKey: String, channel: Channel, program: EpgProgram) :
        this(4, viewModel, channel, program, reminderKey)

    /**
     * Kind 0, updatePlaylist: playlist in first, view model in third and the new EPG URL in
     * fourth.
     */
    constructor(viewModel: PlaylistEditViewModel, playlist: Playlist, value: String) :
        this(0, playlist, null, viewModel, value)

    /** The Java callers' forms (PlaylistSaveAction, DeferredAction): a trailing completion, always null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: PlaylistEditViewModel, playlist: Playlist, value: String, completion: Continuation<*>?) :
        this(viewModel, playlist, value)

    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: EpgViewModel, reminderKey: String, channel: Channel, program: EpgProgram, completion: Continuation<*>?) :
        this(viewModel, reminderKey, channel, program)

    /**
     * Kind 8, seekToTarget: state in second, target in third and transition in fourth.
     */
    constructor(state: qo5, targetState: Any?, transition: an6) :
        this(8, null, state, targetState, transition)

    /**
     * The caller supplies the kind and the target goes to fourth, where buildCatalogContext (kind
     * 1) and emitSnapshots (kinds above 8) read it.
     */
    constructor(target: Any?, kind: Byte) :
        this(kind.toInt(), null, null, null, target)

    /**
     * The target goes to third and extra to fourth, matching searchEpg (kind 3), which reads the
     * view model and the query string there.
     */
    constructor(target: Any?, extra: Serializable, kind: Byte) :
        this(kind.toInt(), null, null, target, extra)

    /**
     * Fills first, second and third, matching deleteHistoryEntry (kind 5) and
     * forwardMatchingEvents (kind 7); passThrough (kind 2) also reads its list from third.
     */
    constructor(target: Any?, argument: Any?, extra: Any?, kind: Byte) :
        this(kind.toInt(), target, argument, extra, null)

    /**
     * Kind 6, findSyncedTitles: key in second and repository in third.
     */
    constructor(key: String, repository: IptvRepositoryImpl) :
        this(6, null, key, repository, null)

    /**
     * Returns Unit for most kinds, the receiver or null for kind 2, and a set or null for kind 6.
     * Any kind outside 0 to 8 falls through to emitSnapshots, which requires the receiver to be a
     * FlowCollector.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> updatePlaylist()
        1 -> buildCatalogContext()
        2 -> passThrough(receiver)
        3 -> searchEpg()
        4 -> toggleReminder()
        5 -> deleteHistoryEntry()
        6 -> findSyncedTitles()
        7 -> forwardMatchingEvents()
        8 -> seekToTarget()
        else -> emitSnapshots(receiver as FlowCollector<Any?>)
    }

    /**
     * Moves updateState through updating, then to updated or failed; the input text is cleared
     * only on success.
     */
    private suspend fun updatePlaylist() {
        val playlist = first as Playlist
        val viewModel = third as PlaylistEditViewModel
        val repository = viewModel.repository
        val updateState = viewModel.updateState
        updateState.value = PlaylistUpdating(viewModel.strings().playlistUpdating)
        try {
            // Only epgUrl changes, and the copy is stored before the refresh, which is given only
            // the id.
            val updated = playlist.copy(epgUrl = fourth as String)
            repository.updatePlaylist(updated)
            val result = repository.refreshPlaylist(updated.id)
            if (result.isSuccess) {
                updateState.value = PlaylistUpdated(viewModel.strings().playlistUpdated)
                viewModel.inputText.value = ""
                return
            }
            // Restore the previous playlist when the refresh fails
            repository.updatePlaylist(playlist)
            // Rethrowing routes the failure into the catch below, so a refresh error and an error
            // from either updatePlaylist call end in the same failed state. When the result
            // carries no exception, the localized fallback text is used.
            throw result.exceptionOrNull() ?: IllegalStateException(viewModel.strings().playlistUpdateFailed)
        } catch (e: CancellationException) {
            withContext(NonCancellable) { repository.updatePlaylist(playlist) }
            throw e
        } catch (e: Exception) {
            // Falls back to the generic failure text when the exception has no message.
            val message = e.localizedMessage ?: viewModel.strings().playlistUpdateFailed
            updateState.value = PlaylistUpdateFailed(message)
        }
    }

    /**
     * Builds the prompt once and caches it on the view model, together with a lookup map keyed by
     * lowercase name; later calls return at once while catalogContext is set.
     */
    private suspend fun buildCatalogContext() {
        val viewModel = fourth as AssistantViewModel
        if (viewModel.catalogContext != null) return
        // With no active playlist nothing is cached, so the next call tries again.
        val playlist = viewModel.playlistRepository.getActivePlaylist().firstOrNull() ?: return
        val movies: List<Movie> =
            viewModel.movieRepository.getMovies(playlist.id, null).firstOrNull() ?: emptyList()
        val series: List<Series> =
            viewModel.seriesRepository.getSeries(playlist.id, null).firstOrNull() ?: emptyList()
        val channels: List<Channel> =
            viewModel.channelRepository.getChannels(playlist.id, null).firstOrNull() ?: emptyList()
        val history = viewModel.historyRepository.dao.observeHistory(playlist.id).firstOrNull()
        // Missing history counts as empty; the 20 entries with the latest lastWatchedAt are kept,
        // newest first.
        val recentlyWatched = (history ?: emptyList())
            .sortedByDescending { it.lastWatchedAt }
            .take(20)

        // Sized for every item. Movies, series and channels are inserted in that order into the
        // same keys, so a channel whose lowercase name equals a movie's replaces that movie's
        // entry.
        val entries = HashMap<String, CatalogEntry>(movies.size + series.size + channels.size)
        // Names are deduplicated in first-seen order before the length budget is applied, and each
        // category line is cut at its own limit.
        val moviesLine = takeNamesWithinLimit(MOVIE_CONTEXT_LIMIT, movies.map { it.name }.toSet().toList())
        val seriesLine = takeNamesWithinLimit(SERIES_CONTEXT_LIMIT, series.map { it.name }.toSet().toList())
        val liveLine = takeNamesWithinLimit(LIVE_CONTEXT_LIMIT, channels.map { it.name }.toSet().toList())

        // Titles are matched case-insensitively with Turkish casing rules
        for (movie in movies) {
            val key = movie.name.lowercase(Locale.forLanguageTag("tr"))
            entries[key] = CatalogEntry("movie", movie.id, movie.name, movie.logo, null)
        }
        for (show in series) {
            val key = show.name.lowercase(Locale.forLanguageTag("tr"))
            entries[key] = CatalogEntry("series", show.id, show.name, show.logo, null)
        }
        for (channel in channels) {
            val key = channel.name.lowercase(Locale.forLanguageTag("tr"))
            entries[key] = CatalogEntry("live", channel.id, channel.name, channel.logo, channel.streamUrl)
        }

        // Chooses the prompt text by the settings language, compared in lowercase; any code other
        // than the five listed gets the Turkish text.
        val prompt = when ((viewModel.settingsState.value as AppSettings).language.lowercase(Locale.ROOT)) {
            "en" -> AssistantPrompt(
                "The user's IPTV catalog. When recommending content, choose ONLY from this list and write each title exactly as listed so the app can render a tappable card. Always answer in the language the user writes in.",
                "Movies", "Series", "Live TV", "Recently watched"
            )
            "de" -> AssistantPrompt(
                "Der IPTV-Katalog des Benutzers. Wähle beim Empfehlen von Inhalten AUSSCHLIESSLICH aus dieser Liste und schreibe jeden Titel exakt wie aufgeführt, damit die App eine antippbare Karte anzeigen kann. Antworte immer in der Sprache, in der der Benutzer schreibt.",
                "Filme", "Serien", "Live-TV", "Zuletzt angesehen"
            )
            "ar" -> AssistantPrompt(
                "كتالوج IPTV الخاص بالمستخدم. عند اقتراح محتوى، اختر فقط من هذه القائمة واكتب كل عنوان تمامًا كما هو مدرج حتى يعرض التطبيق بطاقة قابلة للنقر. أجب دائمًا باللغة التي يكتب بها المستخدم.",
                "أفلام", "مسلسلات", "القنوات المباشرة", "شوهد مؤخرًا"
            )
            "fr" -> AssistantPrompt(
                "Le catalogue IPTV de l'utilisateur. Pour recommander du contenu, choisis UNIQUEMENT dans cette liste et écris chaque titre exactement comme indiqué pour que l'app affiche une carte cliquable. Réponds toujours dans la langue utilisée par l'utilisateur.",
                "Films", "Séries", "TV en direct", "Récemment regardés"
            )
            "es" -> AssistantPrompt(
                "El catálogo IPTV del usuario. Al recomendar contenido, elige SOLO de esta lista y escribe cada título exactamente como aparece para que la app muestre una tarjeta pulsable. Responde siempre en el idioma en que escribe el usuario.",
                "Películas", "Series", "TV en vivo", "Visto recientemente"
            )
            else -> AssistantPrompt(
                "Kullanıcının IPTV kataloğu. İçerik önerirken YALNIZCA bu listeden seç ve içerik adını listeyle birebir aynı yaz ki uygulama tıklanabilir kart gösterebilsin. Yanıtı kullanıcının yazdığı dilde ver.",
                "Filmler", "Diziler", "Canlı TV", "Son izlenenler"
            )
        }

        // A category line is written only when it has names, so an empty catalogue yields just the
        // intro followed by a newline.
        val builder = StringBuilder(prompt.intro)
        builder.append('\n')
        if (moviesLine.isNotEmpty()) {
            builder.append(prompt.moviesLabel)
            builder.append(": ")
            builder.append(moviesLine.joinToString(", "))
            builder.append("\n")
        }
        if (seriesLine.isNotEmpty()) {
            builder.append(prompt.seriesLabel)
            builder.append(": ")
            builder.append(seriesLine.joinToString(", "))
            builder.append("\n")
        }
        if (liveLine.isNotEmpty()) {
            builder.append(prompt.liveLabel)
            builder.append(": ")
            builder.append(liveLine.joinToString(", "))
            builder.append("\n")
        }
        if (recentlyWatched.isNotEmpty()) {
            builder.append(prompt.recentLabel)
            builder.append(": ")
            builder.append(recentlyWatched.joinToString(", ") { it.name })
            builder.append("\n")
        }
        // The text and the map are set together at the end, so a cancellation midway leaves
        // neither cached.
        viewModel.catalogContext = builder.toString()
        viewModel.catalogEntries = entries
    }

    /**
     * An empty list returns the receiver; otherwise only the first element is inspected.
     */
    private fun passThrough(receiver: Any?): Any? {
        val items = third as List<*>
        val iterator = items.iterator()
        if (!iterator.hasNext()) return receiver
        if (iterator.next() == null) throw NullPointerException()
        throw IllegalStateException()
        return null
    }

    /**
     * Searches EPG programmes for the query and publishes at most 60 results to searchResults.
     */
    private suspend fun searchEpg() {
        val viewModel = third as EpgViewModel
        val results = viewModel.searchResults
        // A cancellation during this wait stops the search before any lookup or change to the
        // results.
        delay(350L)
        // Without an active playlist the previous results are left as they are, unlike the
        // empty-channel and no-match cases, which clear them.
        val playlist = viewModel.playlistFlow.value ?: return
        val channels: List<Channel> = viewModel.channels.value
        if (channels.isEmpty()) {
            results.value = emptyList()
            return
        }
        val query = fourth as String
        // Any failure of the search other than cancellation is treated as no matches, so the
        // results are cleared instead of the error propagating.
        val programs: List<EpgProgram> = runCatching {
            withContext(Dispatchers.IO) { viewModel.searchPrograms(playlist, query) }
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        if (programs.isEmpty()) {
            results.value = emptyList()
            return
        }
        val channelsById = channels.associateBy { it.id }
        val grouped: Map<String, List<EpgProgram>> =
            withContext(Dispatchers.Default) { groupProgramsByChannel(channels, programs) }
        val now = System.currentTimeMillis()
        // Groups whose channel id is not among the loaded channels are dropped.
        val matches = grouped.flatMap { (channelId, channelPrograms) ->
            val channel = channelsById[channelId]
            if (channel == null) emptyList() else channelPrograms.map { EpgSearchResult(channel, it) }
        }
        // False sorts before true, so programmes that have not yet ended come first, and each
        // group is ordered by how far its start lies from now. For now 1000, A 900–1100, B
        // 1500–1600 and C 100–200 give A (100), then B (500), then C.
        results.value = matches
            .sortedWith(
                compareBy<EpgSearchResult> { it.program.stopTime <= now }
                    .thenBy { abs(it.program.startTime - now) }
            )
            .take(60)
    }

    /**
     * Toggles a reminder on reminderKey: an existing reminder is removed, otherwise one is created
     * from the channel and programme. The confirmation text follows the settings language.
     */
    private suspend fun toggleReminder() {
        val reminderKey = fourth as String
        val program = third as EpgProgram
        val channel = second as Channel
        val viewModel = first as EpgViewModel
        val messages = viewModel.messages
        val reminderRepository = viewModel.reminderRepository
        val strings = localizedStrings(viewModel.settingsState.value.language)
        if (reminderRepository.exists(reminderKey)) {
            reminderRepository.remove(reminderKey)
            messages.tryEmit(strings.reminderRemoved)
            return
        }
        // The reminder copies the channel's playlist, id, tvgId and name, and the programme's
        // start, stop and title.
        val reminder = ProgramReminder(
            reminderKey,
            channel.playlistId,
            channel.id,
            channel.tvgId,
            channel.name,
            program.startTime,
            program.stopTime,
            program.title
        )
        reminderRepository.add(reminder)
        messages.tryEmit(strings.reminderSet)
    }

    /**
     * Removes one history entry locally and remotely, and records its content key as deleted for
     * the current user.
     */
    private suspend fun deleteHistoryEntry() {
        val historyId = third as String
        val repository = first as IptvRepositoryImpl
        val context = repository.context
        val watchHistoryDao = repository.watchHistoryDao
        val userId = repository.currentUserId()
        val contentKey = second as String
        // The deletion mark is written first, with the current time, before the row is removed.
        repository.deletedHistoryDao.markDeleted(userId, contentKey, System.currentTimeMillis())
        // The row is read before deletion because its content id is needed to clear the related
        // WatchNextSync and RecommendationSync entries; a blank content id falls back to the
        // stream URL.
        val entity: WatchHistoryEntity? = watchHistoryDao.getById(historyId)
        if (entity != null) {
            var contentId = entity.contentId
            if (contentId.isBlank()) {
                contentId = entity.streamUrl
            }
            WatchNextSync.remove(context, contentId)
            RecommendationSync.remove(context, contentId)
        }
        // deleteById runs even when no row was found.
        watchHistoryDao.deleteById(historyId)
        // The remote delete is best effort; failures are ignored
        runCatching { repository.cloudSync.deleteHistory(contentKey, userId) }
    }

    /**
     * Returns the titles of catalogue records matching a synced key, or null when the key lacks
     * the prefix or nothing matches. For "vodsyn_abc" the key searched is "abc".
     */
    private suspend fun findSyncedTitles(): Set<String>? {
        val key = second as String
        val repository = third as IptvRepositoryImpl
        if (!key.startsWith("vodsyn_")) return null
        val syncKey = key.removePrefix("vodsyn_")
        // A key made only of the prefix, or the prefix plus whitespace, is rejected.
        if (syncKey.isBlank()) return null
        // Playlists whose synced keys lack the key are skipped without loading records. The first
        // playlist with any matching record wins, and later playlists are not searched.
        for (playlistId in repository.playlistIds()) {
            if (!repository.syncedKeys(playlistId).contains(syncKey)) continue
            val records: Iterable<CatalogRecord> =
                withContext(repository.ioDispatcher) { repository.loadCatalogRecords(playlistId) }
            // A record must pass SyncKeyMatcher.matches, and its lowercased key must equal the key
            // exactly as given.
            val matching = records.filter { record ->
                SyncKeyMatcher.matches(record.title, record.source) &&
                    SyncKeyMatcher.keyOf(record.source).lowercase(Locale.ROOT) == syncKey
            }
            if (matching.isNotEmpty()) {
                val titles = HashSet<String>()
                for (record in matching) {
                    // Alternate titles are separated by the unit separator character
                    val candidates = listOf(record.title) + record.alternateTitles.split('\u001f')
                    // The set removes duplicate titles across records and drops blank pieces, such
                    // as the one an empty alternate-title field splits into.
                    titles.addAll(candidates.filter { !it.isBlank() })
                }
                return titles
            }
        }
        return null
    }

    /**
     * Forwards payloads from the event channel to the relay client, only for the selected id.
     */
    private suspend fun forwardMatchingEvents() {
        // The selection is read once, so a later change of the state is not seen by this loop. A
        // null selection ends the task before any event is taken.
        val selectedId = (third as State<String?>).value ?: return
        val events = first as ReceiveChannel<Triple<String, String, String>>
        // The loop runs until the channel is closed and suspends while it is empty; events for
        // other ids are taken and discarded.
        for ((id, payload, extra) in events) {
            if (id != selectedId) continue
            (second as MessageRelay).client.send(selectedId, payload, extra)
        }
    }

    /**
     * Compose's SeekableTransitionState.animateTo, copied here from the library; it hands on to the
     * library's own function.
     */
    private suspend fun seekToTarget() {
        val state = second as qo5
        val targetState = third
        state.animateTo(targetState)
    }

    /**
     * Emits the first value of block at once, then each new value that differs by equals (Compose's
     * snapshotFlow, copied here from the library; it hands on to the library's own). The flow never
     * ends normally, so the function returns only by throwing.
     */
    private suspend fun emitSnapshots(collector: FlowCollector<Any?>): Nothing {
        val block = fourth as c02
        snapshotFlow { block.invoke() }.collect(collector)
        awaitCancellation()
    }

    companion object {
        /**
         * Character budgets for each category line of the prompt, as counted by
         * takeNamesWithinLimit.
         */
        private const val MOVIE_CONTEXT_LIMIT = 5_000
        private const val SERIES_CONTEXT_LIMIT = 3_000
        private const val LIVE_CONTEXT_LIMIT = 2_000

        /** Takes names while their total length, counting a two-character separator each, stays within [limit]. */
        @JvmStatic
        fun takeNamesWithinLimit(limit: Int, items: List<String>): ArrayList<String> {
            val result = ArrayList<String>()
            var total = 0
            // Stops at the first name that would exceed the budget, even when later, shorter names
            // would fit. With limit 10 and names of length 3, 2 and 5, the running totals are 5
            // and 9; the next total, 16, breaks the loop, so the first two names are kept.
            for (item in items) {
                val separator = 2
                val next = total + item.length + separator
                if (next > limit) break
                result += item
                total = next
            }
            return result
        }
    }
}
