/*
 * Joins for ThemeSettingsScreen (the first commit's settings rows and subtitle-style editor),
 * written from its calls: the value pairs and list of its option rows, the click and toggle handler types its
 * cached actions are cast to, the preview shadow and the parse failure it falls back on, the swatch modifiers, the
 * palette local its title and card read, and the editor's click actions. Each action hands on to the first commit's
 * own write (SettingsStyleActions): a swatch is the subtitle colour (ColorSelectAction, tags 0 and 1), a size, font
 * style or edge chip is DeferredLaunch kind 0, 1 or 2 (OptionSelectAction tags 0-2 in the scrolling editor, 3-5 in
 * the card's), the last button is the default style (ScreenAction tags 0 and 3).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A (value, label) pair of the editor's option rows. */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

/**
 * A click handler: the editor's cached actions are cast to it before they reach a button (invoke), and
 * TintedSubtitleItem variant 1's addon meta rows hand it the picked item (open; by default the handler is run).
 */
interface ClickHandler : () -> Unit {
    fun open(item: com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem) = invoke()
}

/** A switch row's change handler: gets the new checked value. */
interface ToggleHandler : e02

/** The parse failure of the stored colour string (the editor then falls back to an unspecified colour). */
class Failure(@JvmField val exception: Throwable)

object UiUtils {
    @JvmStatic fun listOf(values: Array<out Any?>): List<*> = values.toList()

    /** Modifier.clickable(enabled, onClickLabel, role = null, onClick); the last argument is the $default mask. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: ClickHandler, defaults: Int): Modifier =
        RuntimeMangled.clickable(modifier, (defaults and 1) != 0 || enabled, onClickLabel, null, null) { onClick.invoke() }
}

/** The preview's text shadow: Shadow(color, offset (packed x/y floats), blurRadius). */
object ColorBorder {
    @JvmStatic fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow =
        Shadow(Color(color.toULong()), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)
}

object ModifierExtensions {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The chips' colours: selected (the accent) and label colour. */
    @JvmStatic fun chipColors(selected: Long, label: Long, @Suppress("UNUSED_PARAMETER") composer: Composer?): LongArray =
        longArrayOf(selected, label)
}

object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = ColorModifier.background(modifier, color, shape)
}

/** The local the editor reads its palette from; nothing provides another, so it is the app's Palette. */
object PaletteLocals {
    @JvmField val local: CompositionLocal<Palette> = staticCompositionLocalOf { Palette }
}

/** The card's colours: its container colour. */
class CardPalette(@JvmField val containerColor: Long)

object CardColorFactory {
    @JvmStatic fun cardColors(containerColor: Long, @Suppress("UNUSED_PARAMETER") composer: Composer?, @Suppress("UNUSED_PARAMETER") changed: Int): CardPalette =
        CardPalette(containerColor)
}

/** A colour swatch: stores the subtitle colour (tags 0 and 1). */
class ColorSelectAction(private val viewModel: ColorSelectCallback, private val colorHex: String, @Suppress("UNUSED_PARAMETER") tag: Byte) : ClickHandler {
    override fun invoke() = SettingsStyleActions.setSubtitleColor(viewModel, colorHex)
}

/** A size (tags 0, 3), font style (1, 4) or edge (2, 5) chip: DeferredLaunch kind tag % 3. */
class OptionSelectAction(private val viewModel: ColorSelectCallback, private val value: Int, private val tag: Byte) : ClickHandler {
    override fun invoke() = SettingsStyleActions.setSubtitleOption(viewModel, value, tag % 3)
}

/** The editor's last button (tags 0 and 3): the default subtitle style. */
class ScreenAction(private val viewModel: ColorSelectCallback, @Suppress("UNUSED_PARAMETER") tag: Byte) : ClickHandler {
    override fun invoke() = SettingsStyleActions.resetSubtitleStyle(viewModel)
}

/**
 * ThemeSettingsScreen's switch rows (ToggleAction tags 13-26): each tag writes the setting its row shows
 * (AppSettings.optionNEnabled, the sixteen on/off settings in declaration order), through the first commit's own
 * writes on the settings view model's scope: runPlayerSetting for the eleven it holds (stores the flag, pushes it
 * to the cloud), the settings DataStore edit it uses (SettingsFlowCollector) for auto-refresh on launch (code 2),
 * launch on TV boot (8) and timeshift (14), and the settings store's update for low-power mode. Tag 20 is case
 * 13's row, which shows option 6's label and value, so it writes option 6's setting as tag 23 does.
 */
object ThemeSettingsToggles {
    @JvmStatic
    fun write(viewModel: ColorSelectCallback, tag: Int, value: Boolean) {
        viewModel.viewModelScope.launch {
            when (tag) {
                18 -> runPlayerSetting(0, viewModel, value)           // option1: autoPlay
                17 -> runPlayerSetting(1, viewModel, value)           // option2: autoPlayNextEpisode
                24 -> runPlayerSetting(3, viewModel, value)           // option3: autoRetry
                25 -> runPlayerSetting(6, viewModel, value)           // option4: hardwareAcceleration
                26 -> runPlayerSetting(5, viewModel, value)           // option5: forceMaxQuality
                23, 20 -> runPlayerSetting(10, viewModel, value)      // option6: videoEnhancerEnabled
                22 -> editPreferences(SettingsDataStore.of(viewModel.context), SettingsFlowCollector(value, null, 2)) // option7: autoRefreshOnLaunch
                14 -> editPreferences(SettingsDataStore.of(viewModel.context), SettingsFlowCollector(value, null, 8)) // option8: launchOnTvBoot
                19 -> runPlayerSetting(2, viewModel, value)           // option9: autoResumeLastChannel
                16 -> editPreferences(SettingsDataStore.of(viewModel.context), SettingsFlowCollector(value, null, 14)) // option11: timeshiftEnabled
                21 -> runPlayerSetting(4, viewModel, value)           // option12: autoSkipIntro
                15 -> viewModel.settingsRepository.update(value)      // option15: lowPowerMode
                13 -> runPlayerSetting(7, viewModel, value)           // option16: showIntroAnimation
            }
        }
    }
}
