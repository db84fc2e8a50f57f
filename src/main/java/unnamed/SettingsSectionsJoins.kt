/*
 * Joins for SettingsScreen, written from its calls. SettingsScreen itself still waits (on
 * ComposeContentRenderer, the account card's content, and on MediaUiHelpers.InfoRow); these names build on their own.
 * Its page is the body of SettingsScreen2's settings layout; what each state holds follows from SettingsScreen2's
 * call (the shared "languageState" is the AppSettings state, the others are the dialog flags SettingsScreen2 shows
 * its dialogs for) and from StreamInfoRenderer, the playback card, which reads its four flags as its value rows'
 * dialogs.
 * - UiNode.d (UiNode.java): ComposeUiNode.Companion. ColumnModifiers.N/O: padding(values) / padding(all).
 *   ModifierHelpers.R/S/I: rememberScrollState(0), a vertical (true) or horizontal (false) scroll, materialize.
 * - SelectCategory: a category chip's click (the selected category becomes its id). RadioOption.b: the chip
 *   (material3 FilterChip; CreationExtrasHelper.t its colours, chipColors).
 * - BrushFactory.M: a section card's colours (CardDefaults.cardColors(containerColor), BrushUtils.solidBrush) carried
 *   as a BrushValue; AppHelpers.SectionHeader: the card (ComposeUtils.SectionHeader, material3 Card).
 * - Section icons: ColorHolder.q (account), SectionIcons.j (language), AppearanceIcons.l (appearance),
 *   SubtitleIcons.w (subtitles), FlowUtils.r (data): material-icons-core icons, as no other icons are in the build.
 * - Dividers.g: the divider between the data cards.
 * - The section cards' contents: LanguageSettingsContent, AppearanceSettingsContent, SelectionSection (parental),
 *   DataSettingsContent, ConnectionSettingsContent, as value and switch rows over the settings and the dialog flags
 *   their titles name; flags whose row has no title in the strings get no row (see each class).
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope

object ColumnModifiers {
    @JvmStatic fun N(modifier: Modifier, values: PaddingValues): Modifier = PaddingModifiers.N(modifier, values)
    @JvmStatic fun O(modifier: Modifier, all: Float): Modifier = PaddingModifiers.O(modifier, all)
}

object ModifierHelpers {
    @JvmStatic fun R(composer: Composer): ScrollState = SettingsSections.rememberScroll(composer)
    @JvmStatic fun S(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
        SettingsSections.scroll(modifier, state, vertical)
    @JvmStatic fun I(composer: Composer, modifier: Modifier): Modifier = ModifierSupport.materialize(composer, modifier)
}

/** A category chip's click: the selected category becomes id. */
class SelectCategory(private val id: String, private val selected: MutableState<String>, @Suppress("UNUSED_PARAMETER") tag: Byte) :
    Function0<Unit> {
    override fun invoke() {
        selected.value = id
    }
}

object RadioOption {
    /** The category chip: FilterChip(selected, onClick, label, colors); the other arguments are not used. */
    @JvmStatic
    fun b(selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") unused: Boolean,
          @Suppress("UNUSED_PARAMETER") leadingIcon: Any?, colors: SelectableChipColors, @Suppress("UNUSED_PARAMETER") unused2: Any?,
          @Suppress("UNUSED_PARAMETER") unused3: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        SettingsSections.chip(selected, onClick, label as Function2<*, *, *>, modifier, colors, composer)
}

object SettingsChips {
    /** The chip colours: selected in selectedColor with labels in labelColor, unselected on the surface. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colors(selectedColor: Long, labelColor: Long, composer: Composer): SelectableChipColors {
        val scheme: ColorScheme = composer.consume(LocalColor.a)
        val selected = Color(selectedColor.toULong())
        val label = Color(labelColor.toULong())
        return SelectableChipColors(
            Color.Transparent, scheme.onSurfaceVariant, scheme.onSurfaceVariant, scheme.onSurfaceVariant,
            Color.Transparent, scheme.onSurface.copy(alpha = 0.38f), scheme.onSurface.copy(alpha = 0.38f),
            scheme.onSurface.copy(alpha = 0.38f), selected, selected.copy(alpha = 0.12f), label, label, label,
        )
    }
}

object BrushFactory {
    /** A section card's colours: CardDefaults.cardColors(containerColor) (BrushUtils.solidBrush). */
    @JvmStatic fun M(color: Long, composer: Composer, changed: Int): BrushValue =
        BrushValue(BrushUtils.solidBrush(color, composer, changed))
}

object SectionIcons {
    @JvmStatic fun j(): wf2 = wf2(Icons.Filled.Info)
}

object AppearanceIcons {
    @JvmStatic fun l(): wf2 = wf2(Icons.Filled.Face)
}

object SubtitleIcons {
    @JvmStatic fun w(): wf2 = wf2(Icons.Filled.List)
}

object Dividers {
    /** HorizontalDivider() at its defaults (the arguments are the defaults). */
    @JvmStatic
    fun g(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, @Suppress("UNUSED_PARAMETER") a: Int,
          @Suppress("UNUSED_PARAMETER") b: Boolean, @Suppress("UNUSED_PARAMETER") c: Any?, composer: Composer,
          @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        SettingsSections.divider(composer)
}

/** A row of a section card, drawn with the card's composer. */
private fun row(draw: (Composer) -> Unit): Function1<Any?, Unit> = { c -> draw(c as Composer) }

private fun opens(flag: MutableState<Boolean>): c02 = object : c02 {
    override fun a(): Any {
        flag.value = true
        return Unit
    }
}

private fun settingsOf(state: MutableState<*>): AppSettings = state.value as AppSettings

/** Language card: the language, its row opens the language dialog (SettingsScreen2's first ColorBinding dialog). */
class LanguageSettingsContent(
    private val strings: StringResources,
    private val settings: MutableState<*>,
    private val languageDialog: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        SettingsSections.rows(composer, row {
            StreamInfoKt.valueRow(strings.languageTitle, settingsOf(settings).language, null, null, opens(languageDialog), it, 0, 12)
        })
    }
}

/**
 * Appearance card: the theme (opens themeDialog) and the accent colour (opens accentDialog). densityDialog has no row:
 * no title in the strings names it.
 */
class AppearanceSettingsContent(
    private val strings: StringResources,
    @Suppress("unused") private val viewModel: ChannelSource2,
    private val settings: MutableState<*>,
    private val themeDialog: MutableState<Boolean>,
    private val accentDialog: MutableState<Boolean>,
    @Suppress("unused") private val densityDialog: MutableState<Boolean>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        SettingsSections.rows(composer, row {
            StreamInfoKt.valueRow(strings.themeTitle, settingsOf(settings).themeMode, null, null, opens(themeDialog), it, 0, 12)
        }, row {
            StreamInfoKt.valueRow(strings.accentColorTitle, "", null, null, opens(accentDialog), it, 0, 12)
        })
    }
}

/**
 * Parental card: parental control on/off (SettingsMoreActions.setParentalControl) and the PIN row (opens pinDialog).
 * restrictionDialog has no row: no title in the strings names it. SettingsScreen builds it as SelectionSection, which hands
 * on to it.
 */
class ParentalCardContent(
    private val strings: StringResources,
    private val settings: MutableState<*>,
    private val viewModel: ChannelSource2,
    private val pinDialog: MutableState<Boolean>,
    @Suppress("unused") private val restrictionDialog: MutableState<Boolean>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val current = settingsOf(settings)
        val toggle = object : ToggleHandler {
            override fun invoke(p1: Any?): Any {
                SettingsMoreActions.setParentalControl(viewModel.viewModelScope, viewModel, p1 == true)
                return Unit
            }
        }
        SettingsSections.rows(composer, row {
            StreamInfoKt.toggleRow(strings.parentalControlTitle, "", current.parentalControlEnabled, toggle, it, 0)
        }, row {
            val pinLabel = if (current.parentalPin.isEmpty()) strings.lockNotSetSubtitle else strings.lockSetSubtitle
            StreamInfoKt.valueRow(strings.lockSetTitle, pinLabel, null, null, opens(pinDialog), it, 0, 12)
        })
    }
}

/**
 * Data card: the cache's clear action (clearCache). exportData and the cache-size, storage, download, wifi, mobile,
 * data and sync states have no row: no title in the strings names them.
 */
class DataSettingsContent(
    private val strings: StringResources,
    private val clearCache: Function0<*>,
    @Suppress("unused") private val exportData: Function0<*>,
    @Suppress("unused") private val viewModel: ChannelSource2,
    @Suppress("unused") private val cacheSizeState: MutableState<*>,
    @Suppress("unused") private val settings: MutableState<*>,
    @Suppress("unused") private val storageState: MutableState<*>,
    @Suppress("unused") private val color: Long,
    @Suppress("unused") private val downloadState: MutableState<*>,
    @Suppress("unused") private val wifiState: MutableState<*>,
    @Suppress("unused") private val mobileState: MutableState<*>,
    @Suppress("unused") private val dataState: MutableState<*>,
    @Suppress("unused") private val syncState: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val clear = object : c02 {
            override fun a(): Any {
                clearCache.invoke()
                return Unit
            }
        }
        SettingsSections.rows(composer, row {
            StreamInfoKt.valueRow(SettingsMoreActions.CLEAR_CACHE, "", null, null, clear, it, 0, 12)
        })
    }
}

/** The data section's second card: nothing in SettingsScreen names what it shows, so it is empty. */
class ConnectionSettingsContent(
    @Suppress("unused") private val strings: StringResources,
    @Suppress("unused") private val color: Long,
    @Suppress("unused") private val flag: Any?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
    }
}
