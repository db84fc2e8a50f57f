/*
 * Joins for the "What's on today" assistant task (FavoriteEpgLoad, ChannelEpgLoader) under the
 * names those files use: the AI result types are AiResult's Success/Error; a ProgramRow is the
 * AiEpgProgram sent in AiRequest.programs (channel name, title, formatted start and stop); the
 * ChatViewModel's collaborators are read under the names the loaders use (its chat client as
 * repository, its first guide queries as epgRepository, its playlist source as seriesCache, its
 * channel queries as navigator, its state flow as chatState). askTodaysProgrammes starts the task from the
 * assistant screen, as ChatViewModel.sendMessage starts a chat turn: nothing else in the build starts it.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.remote.ai.AiEpgProgram
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

typealias AiSuccessResult = AiResult.Success

typealias AiErrorResult = AiResult.Error

/** The reply text of a successful chat, EPG or translate request. */
val AiResult.Success.text: String get() = value as String

typealias ProgramRow = AiEpgProgram

/** One guide entry of a channel as sent to the AI: channel name, title, start and stop in format. */
fun ProgramRow(channel: Channel, program: EpgProgramEntity, format: SimpleDateFormat): AiEpgProgram =
    AiEpgProgram(channel.name, program.title, format.format(Date(program.startTime)), format.format(Date(program.stopTime)))

/**
 * One channel's guide rows of its playlist, by start time: rows tied to the channel's id, or whose
 * tvg-id equals the channel's tvg-id or its name (compared without case).
 */
class ProgramQuery(
    private val playlistId: String,
    private val channelId: String,
    private val tvgId: String?,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? =
        db.connection.prepare(
            "SELECT * FROM epg_programs WHERE playlistId = ? AND (channelId = ? OR (tvgId IS NOT NULL AND " +
                "(LOWER(tvgId) = ? OR LOWER(tvgId) = ?))) ORDER BY startTime ASC"
        ).use { s ->
            s.bindText(1, playlistId)
            s.bindText(2, channelId)
            s.bindText(3, tvgId?.trim()?.lowercase(Locale.ROOT) ?: "")
            s.bindText(4, name.trim().lowercase(Locale.ROOT))
            val rows = ArrayList<EpgProgramEntity>()
            while (s.step()) {
                fun col(n: String) = androidx.room.util.getColumnIndexOrThrow(s, n)
                fun textOrNull(n: String) = col(n).let { if (s.isNull(it)) null else s.getText(it) }
                rows.add(
                    EpgProgramEntity(
                        s.getText(col("id")), s.getText(col("playlistId")), textOrNull("channelId"), textOrNull("tvgId"),
                        s.getText(col("title")), textOrNull("desc"), s.getLong(col("startTime")), s.getLong(col("stopTime")),
                        textOrNull("category"),
                    )
                )
            }
            rows
        }
}

/** The AI client the view model sends through. */
val ChatViewModel.repository: AiChatClient get() = chatClient

/** The guide queries the EPG task reads. */
val ChatViewModel.epgRepository: EpgProgramQueries get() = firstEpgQueries!!

/** The repository's guide DAO. */
val IptvRepositoryImpl.epgDao: EpgDao get() = epgProgramDao

/** The playlist source whose active playlist the EPG task uses. */
val ChatViewModel.seriesCache: PlaylistDataSource get() = primaryPlaylistSource!!

/** The channel queries the EPG task reads the playlist's channels through. */
val ChatViewModel.navigator: ChannelQueryService get() = channelQueries!!

/** The playlist's channels (a search when query is not blank) as domain Channels. */
@Suppress("UNCHECKED_CAST")
fun ChannelQueryService.channels(playlistId: String, query: String?): Flow<List<Channel>> =
    searchChannels(playlistId, query).map { it as List<Channel> }

/** The chat screen's state (AssistantUiState) as a typed flow. */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.chatState: MutableStateFlow<AssistantUiState>
    get() = uiStateFlow as MutableStateFlow<AssistantUiState>

/** "What's on today": unless a reply is pending, sets the sending flag and runs FavoriteEpgLoad, which clears it. */
fun ChatViewModel.askTodaysProgrammes() {
    if (chatState.value.sending) return
    chatState.value = chatState.value.copy(sending = true)
    ViewModelScopes.scope(this).launch { FavoriteEpgLoad(this@askTodaysProgrammes).load() }
}

/** Set when the server answers premium_required; the chat screen then offers premium. */
val ChatViewModel.premiumRequired: MutableStateFlow<Any?> get() = firstFlagFlow

/** A copy of the state with the given fields replaced. */
fun AssistantUiState.copy(
    messages: List<*>? = this.messages,
    sending: Boolean = this.sending,
    remaining: Int? = this.remaining,
): AssistantUiState = AssistantUiState(messages, sending, remaining)
