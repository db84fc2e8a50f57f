/*
 * Joins for StreamInfoRenderer, written from its calls:
 * - StreamInfoToggles.write: what its settings list's ToggleAction tags 1-11 (built over the settings view model,
 *   ChannelSource2) write: the settings held elsewhere go through the first commit's runPlayerSetting (1 autoPlay,
 *   2 autoReconnect = autoRetry, 3 showClock = showPlayerEndTime, 8 hardwareDecoding = hardwareAcceleration,
 *   10 rememberLastChannel = autoResumeLastChannel); the list's own settings (4 showSubtitles, 5 audioPassthrough,
 *   6 debugOverlay, 7 resumePlayback, 9 showChannelNumbers, 11 keepScreenOn) are stored under their DataStore keys.
 * - ColorSchemeHolder.p(composer).A: the separator colour between rows (the current ColorScheme's outline).
 * - ProgressIndicators.a / ProgressColors.m: kind 0's loading box (the same indicator and colour as ChannelListPanel's).
 * - StringBuilders.s: kind 1's "S<season>E<episode>: " label start.
 * - mg4 (padding values), SizeValue (adaptive grid cells), TextFactory (a TextAlign value, gi6.b's overload).
 * - Kinds 0-2's slot types and handlers (Callbacks, SeasonEntry, FocusHandle, ListClickHandler, ResultClickHandler,
 *   EpisodeClickHandler, EpisodeHandler, EntryClickHandler, SectionHeader, EpisodeRows). Nothing in the build or in
 *   the waiting files builds kinds 0, 1 or 2 (SettingsScreen builds kind 3 only), so these are written in their
 *   plainest form from the renderer's casts alone.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.launch

/** ToggleAction tags 1-11 (StreamInfoRenderer's settings list): writes the row's setting. */
object StreamInfoToggles {
    @JvmStatic
    fun write(viewModel: ChannelSource2, tag: Int, value: Boolean) {
        viewModel.viewModelScope.launch {
            when (tag) {
                1 -> runPlayerSetting(0, viewModel, value)   // autoPlay
                2 -> runPlayerSetting(3, viewModel, value)   // autoReconnect: autoRetry
                3 -> runPlayerSetting(9, viewModel, value)   // showClock: showPlayerEndTime
                8 -> runPlayerSetting(6, viewModel, value)   // hardwareDecoding: hardwareAcceleration
                10 -> runPlayerSetting(2, viewModel, value)  // rememberLastChannel: autoResumeLastChannel
                4 -> store(viewModel, AppHelpers.showSubtitlesKey, value)
                5 -> store(viewModel, AppHelpers.audioPassthroughKey, value)
                6 -> store(viewModel, AppHelpers.debugOverlayKey, value)
                7 -> store(viewModel, AppHelpers.resumePlaybackKey, value)
                9 -> store(viewModel, AppHelpers.showChannelNumbersKey, value)
                11 -> store(viewModel, AppHelpers.keepScreenOnKey, value)
            }
        }
    }

    private suspend fun store(viewModel: ChannelSource2, key: Preferences.Key<Boolean>, value: Boolean) {
        AppGraph.get(viewModel.context).edit { prefs -> prefs[key] = value }
    }
}

/** The colours the settings list's separators read: A is the current ColorScheme's outline. */
class SeparatorColors(@JvmField val A: Long)

object ColorSchemeHolder {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun p(composer: Composer): SeparatorColors = SeparatorColors(composer.consume(LocalColor.a).outline.value.toLong())
}

/** Kind 0's loading box: the indeterminate progress indicator, as ChannelListPanel's LoadingIndicator. */
object ProgressIndicators {
    @JvmStatic
    fun a(gapSize: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long,
          composer: Composer, modifier: Modifier?) =
        LoadingIndicator.render(gapSize, strokeCap, changed, defaults, color, trackColor, composer, modifier)
}

object ProgressColors {
    /** The primary colour (ChannelListPanel's loading indicator colour, Palette.primary). */
    @JvmField val m: Long = Palette.primary
}

object StringBuilders {
    /** s(season, "S", episode, "E", ": ") gives "S<season>E<episode>: ". */
    @JvmStatic
    fun s(first: Int, firstPrefix: String, second: Int, secondPrefix: String, suffix: String): StringBuilder =
        StringBuilder(firstPrefix).append(first).append(secondPrefix).append(second).append(suffix)
}

/** Grid cells at least size dp wide (the episodes grid). */
class SizeValue(size: Float) : GridCells by GridCells.Adaptive(size.dp)

/** A TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), for gi6.b. */
class TextFactory(@JvmField val value: Int) {
    /** The TextAlign, boxed (Java reads it as androidx.compose.ui.text.style.TextAlign). */
    fun toTextAlign(): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}

/** A focus target (kinds 1 and 2's focus handle). */
class FocusHandle {
    @JvmField val requester = FocusRequester()
}

/** Kind 0's callbacks: a season chosen, an episode chosen. */
class Callbacks(
    @JvmField val onSeasonSelected: (Any?) -> Unit,
    @JvmField val onEpisodeSelected: (Episode) -> Unit,
)

/** Kind 2's subject: one season (its number and name). */
class SeasonEntry(@JvmField val number: Int, @JvmField val name: String)

/** Kind 0's season row: one button per season; a click selects it and tells the callbacks. */
class ListClickHandler(
    private val seasons: MutableState<*>,
    private val callbacks: Callbacks,
    private val selectedSeason: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : SuspendFunction1 {
    override fun invoke(scope: Any?): Any {
        StreamInfoKt.seasonItems(scope as LazyListScope, seasons.value as List<*>, selectedSeason, callbacks)
        return Unit
    }
}

/** Kind 0's episode grid: one button per episode; a click selects it and tells the callbacks. */
class ResultClickHandler(
    private val episodes: MutableState<*>,
    private val callbacks: Callbacks,
    private val selection: MutableState<Any?>,
    @Suppress("unused") private val strings: StringResources,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : SuspendFunction1 {
    override fun invoke(scope: Any?): Any {
        StreamInfoKt.episodeItems(scope as LazyGridScope, episodes.value as List<*>, selection, callbacks)
        return Unit
    }
}

/** Kind 1's episode row click: plays the episode. */
class EpisodeClickHandler(
    private val viewModel: PlayerViewModel,
    private val episode: Episode,
    @Suppress("unused") private val strings: StringResources,
    @Suppress("unused") private val firstFlag: MutableState<*>,
    @Suppress("unused") private val secondFlag: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : c02 {
    override fun a(): Any {
        viewModel.playEpisode(episode)
        return Unit
    }
}

/** Kind 1's focus callback: the flag follows whether the row has focus. */
class EpisodeHandler(private val flag: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") tag: Byte) : SuspendFunction1 {
    override fun invoke(state: Any?): Any {
        flag.value = (state as FocusState).isFocused
        return Unit
    }
}

/** Kind 2's card click: raises the first flag (its season's panel shown). */
class EntryClickHandler(
    @Suppress("unused") private val season: SeasonEntry,
    private val firstFlag: MutableState<Boolean>,
    @Suppress("unused") private val secondFlag: MutableState<*>,
    @Suppress("unused") private val thirdFlag: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : c02 {
    override fun a(): Any {
        firstFlag.value = true
        return Unit
    }
}

/** Kind 2's card content (ColumnScope, Composer, changed): the card is empty; nothing in the renderer says more. */
class SectionHeader(@Suppress("unused") private val strings: StringResources, @Suppress("UNUSED_PARAMETER") tag: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
    }
}

/** Kind 1's episode row: a full-width button with the label, taking focus from focus and reporting focus changes. */
object EpisodeRows {
    @JvmStatic
    fun episodeRow(label: String, onClick: c02, focus: FocusHandle, onFocus: SuspendFunction1, modifier: Modifier?,
                   composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val rowModifier = (modifier ?: Modifier).then(NavigationUiValues.fillWidth())
            .focusRequester(focus.requester)
            .onFocusChanged { onFocus.invoke(it) }
        NavigationUi.button(onClick, rowModifier, true, label, composer)
    }
}
