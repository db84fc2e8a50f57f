/*
 * Drives a search screen from one text query. The query feeds a TMDB multi-search and a local
 * channel search scoped to the current playlist, and each result is exposed as a StateFlow. Both
 * pipelines also combine an includeAdult flag read from the app locale. Movie search passes that
 * flag to TMDB, while channel search only reruns when it changes. fetchChannels maps one chosen
 * result to playable channels in the first emitted playlist and otherwise falls back to person
 * credits.
 */
package unnamed

import unnamed.DetailLoader as ContentRepository
import android.util.LruCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.domain.model.AppLanguage
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

public class ChannelSearchViewModel2(
    private val playlistSource: PlaylistDataSource,
    val localStore: ChannelQueryService,
    appContainer: AppContainer,
    private val tmdbApi: TmdbApiService,
    private val channelRepository: ContentRepository
) : ViewModel() {

    /**
     * Written by setQuery and read through two debounces, 350 ms for movies and 300 ms for
     * channels.
     */
    public val query: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Reports TURKISH until appLocale emits. WhileSubscribed(30_000L) keeps the upstream alive for
     * 30 seconds after the last subscriber leaves.
     */
    public val languageFlow: StateFlow<AppLanguage> = appContainer.appLocale
        .map { it.language }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), AppLanguage.TURKISH)

    /**
     * Created in init with a maximum of 48 entries.
     */
    private val cache: LruCache<Any?, Any?>

    public val moviesState: StateFlow<List<*>>

    public val channelsState: StateFlow<SearchUiState>

    init {
        // distinctUntilChanged stops a locale change that leaves the adult flag as it was from
        // restarting both searches.
        val includeAdult: StateFlow<Boolean> = appContainer.appLocale
            .map { it.includeAdult }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), false)

        cache = LruCache(48)

        // Typing "abc" with gaps under 350 ms sends a single request for "abc". mapLatest cancels
        // a request still in flight when a newer text/flag pair arrives. An empty query is passed
        // to searchMulti unchanged.
        moviesState = combine(query.debounce(350L), includeAdult) { text, adult -> text to adult }
            .mapLatest { (text, adult) ->
                try {
                    tmdbApi.searchMulti(text, adult).results
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList<Any?>()
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), emptyList<Any?>())

        // transformLatest cancels an unfinished local search when the playlist, text or flag
        // changes. A null playlist is searched with a null id.
        channelsState = combine(
            playlistSource.observePlaylists(),
            query.debounce(300L),
            includeAdult
        ) { playlist, text, adult -> Triple(playlist, text, adult) }
            .transformLatest { (playlist, text, _) ->
                emit(SearchUiState(channels = localStore.search(playlist?.id, text)))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), SearchUiState())
    }

    public fun setQuery(value: String) {
        query.value = value
    }

    /**
     * Only the first playlist emission is read; if the flow completes without emitting,
     * firstOrNull gives null and no channel lookup runs.
     */
    public suspend fun fetchChannels(content: ContentResult): List<*> {
        val playlist: Playlist? = playlistSource.observePlaylists().firstOrNull()

        var result: List<*>? = null
        if (playlist != null) {
            // Both branches make the same call and differ only in the final flag, which carries
            // content.isMovie.
            result = if (!content.isMovie) {
                channelRepository.fetchWithTimeout(content.title, playlist.id, "", false)
            } else {
                channelRepository.fetchWithTimeout(content.title, playlist.id, "", true)
            }
        }

        if (result == null) {
            result = emptyList<Any?>()
        }

        // With no playlist, or an empty lookup, the result is fetchPersonCredits(content.id,
        // content.isMovie).
        return if (result.isNotEmpty()) result else channelRepository.fetchPersonCredits(content.id, content.isMovie)
    }
}
