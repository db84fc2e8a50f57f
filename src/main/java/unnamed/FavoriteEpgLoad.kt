/*
 * Builds an assistant chat reply about today's remaining TV programmes. load takes the first
 * active playlist and picks up to 30 channels, favourites ahead of the rest. It gathers their
 * programmes from now until the end of the day on the IO dispatcher, then sends them with a
 * formatted date to the repository. Every path ends by clearing the sending flag in the chat
 * state, and errors become messages prefixed with __error__.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FavoriteEpgLoad(val viewModel: ChatViewModel) {

    suspend fun load() {
        val sendingMutable = viewModel.chatState
        val playlists = viewModel.seriesCache.activePlaylist()
        val playlist = playlists.firstOrNull()
        // With no active playlist, or a channel flow that ends without emitting, the list is empty
        // and the empty-EPG path below is taken.
        val channels = if (playlist != null) viewModel.navigator.channels(playlist.id, null).firstOrNull() ?: emptyList() else emptyList()

        // Favourites first, then all channels; duplicates are dropped by id.
        val favorites = channels.filter { it.isFavorite }
        val combined = favorites + channels
        val deduplicated = combined.distinctBy { it.id }
        // Example: 5 favourites among 100 channels give those 5, then the first 25 others in their
        // original order.
        val limited = deduplicated.take(30)

        val nowMillis = System.currentTimeMillis()
        val endOfDay = Calendar.getInstance()
        endOfDay.set(Calendar.HOUR_OF_DAY, 23)
        // Only the hour and minute are set, so the seconds and milliseconds keep their current
        // values.
        endOfDay.set(Calendar.MINUTE, 59)

        val settings = viewModel.settingsState.value as AppSettings
        val locale = Locale.forLanguageTag(settings.language)
        val timeFormatter = SimpleDateFormat("HH:mm", locale)

        val programmes = withContext(Dispatchers.IO) {
            ChannelEpgLoader(limited, viewModel, nowMillis, endOfDay.timeInMillis, timeFormatter)()
        }

        if (programmes.isEmpty()) {
            viewModel.addMessage(UserMessage("assistant", "__error__EMPTY_EPG"))
            sendingMutable.value = sendingMutable.value.copy(sending = false)
            return
        }

        val prompt = SimpleDateFormat("d MMMM yyyy", locale).format(Date(nowMillis))
        val result = viewModel.repository.fetchEpg(programmes, prompt)

        when (result) {
            is AiErrorResult -> {
                viewModel.addMessage(UserMessage("assistant", "__error__:${result.error.name}"))
                sendingMutable.value = sendingMutable.value.copy(sending = false)
                if (result.error == AiStatus.PREMIUM_REQUIRED) viewModel.premiumRequired.value = true
            }
            is AiSuccessResult -> {
                viewModel.addMessage(UserMessage("assistant", result.text))
                sendingMutable.value = sendingMutable.value.copy(sending = false, remaining = result.remaining)
            }
        }
    }
}
