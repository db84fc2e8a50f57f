/*
 * Joins for the first commit's settings dialog bodies SettingsPageContent (waiting, the Settings cycle: built by
 * SettingsScreenContent and SettingsScreen2 as dialog text slots), written from its calls, plainest form:
 * - FlowCompanion: the Modifier every chain starts from (`FlowCompanion.INSTANCE`), Modifier itself.
 * - ShapeStyle: a theme swatch's RowScope.weight(weight, fill) (`new ShapeStyle(1f, true)`), handed on to WeightModifier.
 * - ThemeChoiceAction: a theme swatch's click: stores the theme's name as the theme mode (ChannelSource2.handle, as
 *   ThemeDialogContent does; CodecHelper.themeFromName reads it back) and closes the dialog (state set false).
 * - DelayChoiceAction: the 3000/5000/15000 ms buffer choice: SettingsMoreActions.setBufferSize, then closes.
 * - DurationChoiceAction: the 30-120 s intro-skip choice: stores introSkipDurationSecs, then closes.
 * - ThemeOptionContent, ThemeSwatchContent: the theme-mode and theme cards' content (label; the chosen one marked).
 * - RefreshSection: kind 3 the aspect-ratio option button's content (checked against preferredAspectRatio), kind 4
 *   the quality option's (checked against defaultQuality; AUTO shows autoLabel, others "<n>p").
 * - DurationOptionContent: the intro-skip option's content (checked against introSkipDurationSecs).
 * - SettingsActionHandler: the theme dialog's LazyColumn content (SettingsPageContent's own variant): the theme
 *   modes (SYSTEM, DARK) and the themes as rows; a click stores the choice and closes the dialog.
 * - radioColors: SequenceGrouping.RadioButton's (SettingsPageJoins.java) RadioButtonColors from the f55 colours.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object FlowCompanion : Modifier by Modifier

class ShapeStyle(weight: Float, fill: Boolean) : Modifier by WeightModifier(weight, fill)

@Suppress("UNCHECKED_CAST")
private fun closeFlag(state: MutableState<*>) {
    (state as MutableState<Any?>).value = false
}

private fun settingsOf(state: MutableState<*>): AppSettings = state.value as AppSettings

/** A card's label text: the accent colour and a check mark when chosen (the contents draw on every pass, no skipping). */
private fun optionText(label: String, chosen: Boolean, accent: Long, composer: Composer) {
    BasicText.text(if (chosen) "$label ✓" else label, PaddingModifiers.padding(Modifier, 12.0f), if (chosen) accent else Color2.UNSPECIFIED,
        0L, null, null, 0L, null, 0L, 0, false, 0, 0,
        TypographyHolder.bodyLarge(composer.consume(LocalTypography.local)), composer, 0, 0, 65528)
}

class ThemeChoiceAction(private val viewModel: ChannelSource2, private val theme: Themes, private val state: MutableState<*>,
    @Suppress("unused") private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        viewModel.handle(theme.kind)
        closeFlag(state)
    }
}

class DelayChoiceAction(private val viewModel: ChannelSource2, private val bufferMs: Int, private val state: MutableState<*>,
    @Suppress("unused") private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        SettingsMoreActions.setBufferSize(viewModel.viewModelScope, viewModel, bufferMs)
        closeFlag(state)
    }
}

class DurationChoiceAction(private val viewModel: ChannelSource2, private val seconds: Int,
    @Suppress("unused") private val strings: StringResources, private val state: MutableState<*>) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.settingsRepository.store.setIntroSkipSecs(seconds) }
        closeFlag(state)
    }
}

class ThemeOptionContent(private val chosen: Boolean, private val accent: Long, private val label: String,
    @Suppress("unused") private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        optionText(label, chosen, accent, composer)
        return Unit
    }
}

class ThemeSwatchContent(private val content: Long, @Suppress("unused") private val background: Long, private val accent: Long,
    private val theme: Themes, private val chosen: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        optionText(theme.name, chosen, if (chosen) accent else content, composer)
        return Unit
    }
}

/** SettingsPageContent's option rows (RefreshSection kinds 3 and 4; RefreshSection hands on to it). */
class RefreshOptionContent private constructor(private val kind: Byte, private val accent: Long, private val id: String,
    private val label: String?, private val strings: StringResources?, private val settings: MutableState<*>) :
    Function3<Any?, Any?, Any?, Any?> {
    constructor(kind: Byte, accent: Long, id: String, label: String, settings: MutableState<*>) :
        this(kind, accent, id, label, null, settings)

    constructor(quality: String, accent: Long, strings: StringResources, settings: MutableState<*>, kind: Byte) :
        this(kind, accent, quality, null, strings, settings)

    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val current = settingsOf(settings)
        if (kind.toInt() == 4) {
            val text = if (id.equals("AUTO", ignoreCase = true)) strings!!.autoLabel else id + "p"
            optionText(text, id.equals(current.defaultQuality, ignoreCase = true), accent, composer)
        } else {
            optionText(label ?: id, id == current.preferredAspectRatio, accent, composer)
        }
        return Unit
    }
}

class DurationOptionContent(private val seconds: Int, private val accent: Long, private val label: String,
    private val settings: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        optionText(label, settingsOf(settings).introSkipDurationSecs == seconds, accent, composer)
        return Unit
    }
}

class SettingsActionHandler(private val strings: StringResources, private val settings: MutableState<*>,
    private val viewModel: ChannelSource2, @Suppress("unused") private val accent: Long,
    private val state: MutableState<*>) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListScope
        val modes = listOf("SYSTEM" to strings.systemLabel, "DARK" to strings.darkLabel)
        for ((mode, label) in modes) {
            ScreenRows.item(list, "theme:mode:$mode") { c ->
                val chosen = mode.equals(settingsOf(settings).themeMode, ignoreCase = true)
                KeyDialogParts.textButton({ viewModel.handle(mode); closeFlag(state); Unit },
                    if (chosen) "$label ✓" else label, c as Composer)
                Unit
            }
        }
        for (theme in Themes.themes) {
            ScreenRows.item(list, "theme:${theme.kind}") { c ->
                val chosen = theme.kind.equals(settingsOf(settings).themeMode, ignoreCase = true)
                KeyDialogParts.textButton(ThemeChoiceAction(viewModel, theme, state, 27),
                    if (chosen) "${theme.name} ✓" else theme.name, c as Composer)
                Unit
            }
        }
        return Unit
    }
}

/** SequenceGrouping.RadioButton's colours (f55: selected, unselected, disabled selected, disabled unselected). */
internal fun radioColors(colors: f55): RadioButtonColors =
    RadioButtonColors(Color(colors.a.toULong()), Color(colors.b.toULong()), Color(colors.c.toULong()), Color(colors.d.toULong()))
