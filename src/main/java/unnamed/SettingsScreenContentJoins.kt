/*
 * Joins for the first commit's settings screen body SettingsScreenContent (built by ScreenComponents.b, the route
 * switch's ScreenComponents.SettingsScreen), written from its calls, plainest form:
 * - BoxBuilder0: the type it declares BoxFactory.rowPolicy's row measure policy under (BoxSpec is one).
 * - LayoutWeight: RowScope.weight(weight, fill) as a Modifier (`.then(new LayoutWeight(1f, true))`), handed on to
 *   WeightModifier.
 * - ShapeValues.defaultShape: the background's shape (RectangleShape, the default of Modifier.background).
 * - DialogTitle: the dialogs' title texts, `new DialogTitle(settings, kind)` (the first commit's merged title class,
 *   which the first commit calls ContentLambda4: that name is the build's channel-open callback type, so the calls
 *   are pointed here). Which dialog each section is follows the rows that open them: SettingsScreenContent hands
 *   its sections to the waiting PageContentBuilder, whose SettingsItemContent rows open section1 language, 2 theme,
 *   3 accent colour, 4 device mode, 5 seek step, 6 aspect ratio, 7 quality, 8 duration, 9 PIN; its LayoutSection
 *   (FolderIconComposable) opens 11, the download folder on a TV. Kinds 8-11 (sections 15 and 16, whose rows,
 *   MenuSection and StatusSection, no file shows) show the settings title.
 * - DialogHeader: the dismiss-button slot (`new DialogHeader(section, settings, kind)`): a Cancel text button that
 *   closes the dialog (section set false).
 * - DialogDismiss, SectionDismiss: onDismissRequest callbacks that close their dialog (section set false).
 * - ClickBinding: the text dialog's (section10) dismiss: closes it and clears its text.
 * - SwitchBinding: the text dialog's (section10, opened next to the parental PIN row) save, read from what it
 *   captures (the typed text, the settings with the stored PIN, the error flag): a text equal to the stored PIN
 *   turns parental control off (SettingsMoreActions.setParentalControl) and closes the dialog; another sets the
 *   error flag (a reading, no file shows the first commit's body).
 * - ThemeDialogContent: the accent-colour dialog's (section3) body: the 18 colour themes (Themes); the stored value
 *   is read back by name (CodecHelper.themeFromName(themeMode)), so a click stores the theme's name through the view
 *   model's theme setter (ChannelSource2.handle) and closes the dialog.
 * - DialogContent: the language dialog's (section1) body: the offered languages (ResourceResolver.SUPPORTED_LANGUAGES)
 *   by native name; a click stores it (SettingsPageActions.setLanguage) and closes the dialog.
 * - AudioBinding: kind 0 (SettingsScreen2's extra dialog's confirm slot) and kind 3: Close; kind 1, the device-mode dialog's (section4) body: TV and Mobile, stored as deviceMode
 *   (setDeviceMode); kind 2, the duration dialog's (section8) body: the value its row shows (durationMs) is
 *   bufferSizeMs, so it is the first commit's buffer choices (SettingsPageContent variant 2); kind 3, section16's confirm slot: Close.
 * - HelpBinding: section15's confirm slot: a Close text button.
 * - ColorBinding: section12's title: the downloads title with the count of found files (pickerState holds
 *   ScreenComponents.loadValue's list); its second constructor (section, strings, themeColor, kind 0-6) is
 *   SettingsScreen2's dialogs' Cancel button.
 * - LocaleBinding: section12's body: the found downloaded files' names, one per row (SettingsScreen2 passes
 *   context first: second constructor).
 * - inputDialog/showInput: SettingsSection.inputDialog's and LauncherPublisher.show's dialogs (their members hand
 *   on here).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

/** A row's measure policy as SettingsScreenContent declares it (BoxFactory.rowPolicy returns a BoxSpec). */
interface BoxBuilder0 : MeasurePolicy

/** RowScope.weight(weight, fill) as a Modifier. */
class LayoutWeight(weight: Float, fill: Boolean) : Modifier by WeightModifier(weight, fill)

object ShapeValues {
    @JvmField val defaultShape: Shape = RectangleShape
}

private fun closeButton(section: MutableState<Any?>, label: String, composer: Composer) {
    KeyDialogParts.textButton({ section.value = false; Unit }, label, composer)
}

@Suppress("UNCHECKED_CAST")
private fun flag(state: MutableState<*>): MutableState<Any?> = state as MutableState<Any?>

private fun composes(changed: Any?, composer: Composer): Boolean {
    val flags = changed as Int
    if (composer.shouldExecute((flags and 3) != 2, flags and 1)) return true
    composer.skipToGroupEnd()
    return false
}

internal const val CLOSE_LABEL = "Close"

/** The dialogs' title text. */
class DialogTitle(private val strings: StringResources, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (composes(changed, composer)) {
            val title = when (kind.toInt()) {
                0 -> strings.deviceModeTitle
                1 -> strings.durationLabel
                2 -> strings.aspectRatioTitle
                3 -> strings.qualityTitle
                4 -> strings.seekStepTitle
                5 -> strings.folderTitle
                6 -> strings.languageTitle
                7 -> strings.folderSubtitle
                12 -> strings.themeTitle
                13 -> strings.accentColorTitle
                else -> strings.settingsTitle
            }
            NavigationUi.text(title, 0L, composer)
        }
        return Unit
    }
}

/** The dismiss-button slot: Cancel closes the dialog. */
class DialogHeader(private val section: MutableState<*>, private val strings: StringResources, @Suppress("unused") private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (composes(changed, composer)) closeButton(flag(section), strings.cancelLabel, composer)
        return Unit
    }
}

/** onDismissRequest: closes the dialog. */
class DialogDismiss(private val section: MutableState<*>, @Suppress("unused") private val kind: Byte) : c02 {
    override fun a(): Any? {
        flag(section).value = false
        return Unit
    }
}

/** onDismissRequest: closes the dialog. */
class SectionDismiss(private val section: MutableState<*>, @Suppress("unused") private val kind: Byte) : c02 {
    override fun a(): Any? {
        flag(section).value = false
        return Unit
    }
}

/** The text dialog's dismiss: closes it and clears its text. */
class ClickBinding(private val section: MutableState<*>, private val text: MutableState<*>, @Suppress("unused") private val kind: Byte) : c02 {
    override fun a(): Any? {
        flag(section).value = false
        flag(text).value = ""
        return Unit
    }
}

/** The PIN dialog's save: the stored PIN turns parental control off and closes it; another text is an error. */
class SwitchBinding(
    private val navigator: ChannelSource2,
    private val text: MutableState<*>,
    private val settings: State<*>,
    private val section: MutableState<*>,
    private val error: MutableState<*>,
    @Suppress("unused") private val kind: Byte,
) : c02 {
    override fun a(): Any? {
        if (text.value == (settings.value as AppSettings).parentalPin) {
            SettingsMoreActions.setParentalControl(navigator.viewModelScope, navigator, false)
            flag(error).value = false
            flag(text).value = ""
            flag(section).value = false
        } else {
            flag(error).value = true
        }
        return Unit
    }
}

/**
 * The section-3 dialog's body, whose parameters are those of the first commit's background-style grid
 * (LazyListContentBuilder: the two colours, the strings, a selected and a focused state, the settings view model,
 * the dark flag): that grid, one row of three styles per item, starting at the stored background style.
 */
class ThemeDialogContent(
    private val accent: Long,
    private val themeColor: Long,
    private val strings: StringResources,
    private val settings: State<*>,
    @Suppress("unused") private val section: MutableState<*>,
    private val navigator: ChannelSource2,
    private val darkMode: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (!composes(changed, composer)) return Unit
        val selected = ComposeRemember.remember(composer) { i43.D((settings.value as AppSettings).backgroundStyle) } as MutableState<*>
        val focused = ComposeRemember.remember(composer) { i43.D(null) } as MutableState<*>
        val gridState = ComposeRemember.remember(composer) { androidx.compose.foundation.lazy.grid.LazyGridState() }
            as androidx.compose.foundation.lazy.grid.LazyGridState
        val grid = LazyListContentBuilder(accent, themeColor, strings, selected, focused, navigator as ColorSelectCallback, darkMode)
        i43.c(androidx.compose.foundation.lazy.grid.GridCells.Fixed(1),
            SizeModifierFactory.height(ModifierFactory.base, 360f), gridState, null, null, null, null, true, null, grid,
            composer, 0, 0, 1016)
        return Unit
    }
}

/** The language dialog's body (SettingsScreenContent's DialogContent): the offered languages; a click stores one and closes the dialog. */
class LanguageDialogBody(@Suppress("unused") private val accent: Long, private val section: MutableState<*>, private val navigator: ChannelSource2) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (!composes(changed, composer)) return Unit
        val current = navigator.uiState.value.language
        ProfileFormColumn.column(composer, Modifier) {
            for (code in ResourceResolver.SUPPORTED_LANGUAGES) {
                val name = com.obdadex.iptvstream.domain.model.AppLanguage.fromCode(code).nativeName
                val label = if (code == current) "$name ✓" else name
                KeyDialogParts.textButton({ SettingsPageActions.setLanguage(navigator, code); flag(section).value = false; Unit },
                    label, composer)
            }
        }
        return Unit
    }
}

/** Kind 1: the device-mode dialog's body (TV, Mobile); kind 2: the duration dialog's (title text); kind 3: Close. */
class AudioBinding(
    private val strings: StringResources,
    private val navigator: ChannelSource2,
    private val section: MutableState<*>,
    private val accent: Long,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    constructor(navigator: ChannelSource2, section: MutableState<*>, strings: StringResources, accent: Long, kind: Byte) :
        this(strings, navigator, section, accent, kind)

    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (!composes(changed, composer)) return Unit
        when (kind.toInt()) {
            1 -> ProfileFormColumn.column(composer, Modifier) {
                for ((mode, label) in listOf("TV" to strings.tvLabel, "MOBILE" to strings.mobileLabel)) {
                    KeyDialogParts.textButton({
                        navigator.viewModelScope.launch { navigator.settingsRepository.store.setDeviceMode(mode) }
                        flag(section).value = false
                        Unit
                    }, label, composer)
                }
            }
            0, 3 -> closeButton(flag(section), CLOSE_LABEL, composer)
            // The first commit's buffer choices (SettingsPageContent variant 2, as SettingsScreen2's dialog builds it):
            // the dialog's flag, then the settings the choices are checked against.
            else -> SettingsPageContent(strings, navigator, section as MutableState<*>, accent,
                h43.j(navigator.uiState, composer) as MutableState<*>, 2).invoke(composer, changed)
        }
        return Unit
    }
}

/** Section 15's confirm slot: Close. */
class HelpBinding(@Suppress("unused") private val navigator: ChannelSource2, private val section: MutableState<*>,
    @Suppress("unused") private val strings: StringResources, @Suppress("unused") private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (composes(changed, composer)) closeButton(flag(section), CLOSE_LABEL, composer)
        return Unit
    }
}

/**
 * Kinds 7 and 8 (SettingsScreen2's downloads dialog, section 12's): the downloads title and how many files were
 * found. Kinds 0-6 (SettingsScreen2's
 * dialogs, `new ColorBinding(section, strings, themeColor, kind)` in the confirm slot): Cancel, which closes the dialog.
 */
class ColorBinding private constructor(private val accent: Long, private val strings: StringResources,
    private val files: MutableState<*>?, private val section: MutableState<*>?, @Suppress("unused") private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    constructor(accent: Long, strings: StringResources, files: MutableState<*>, kind: Byte) : this(accent, strings, files, null, kind)
    constructor(section: MutableState<*>, strings: StringResources, accent: Long, kind: Byte) : this(accent, strings, null, section, kind)

    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (composes(changed, composer)) {
            if (section != null) {
                closeButton(flag(section), strings.cancelLabel, composer)
            } else {
                NavigationUi.text("${strings.downloadTitle} (${(files?.value as? List<*>)?.size ?: 0})", accent, composer)
            }
        }
        return Unit
    }
}

/** Section 12's body: the found downloaded files' names. */
class LocaleBinding(@Suppress("unused") private val strings: StringResources, @Suppress("unused") private val context: Context,
    private val files: MutableState<*>) : Function2<Any?, Any?, Any?> {
    constructor(context: Context, strings: StringResources, files: MutableState<*>) : this(strings, context, files)

    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (!composes(changed, composer)) return Unit
        val names = (files.value as? List<*>).orEmpty().map { (it as File).name }
        NavigationUi.lazyColumn(Modifier, androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start, { list: LazyListScope ->
                names.forEachIndexed { i, name -> ScreenRows.text(list, "download:$i", name) }
                Unit
            }, composer)
        return Unit
    }
}

object SettingsInputDialogs {
    /** An AlertDialog over a remembered text field starting at current; OK hands the text to onConfirm. */
    @JvmStatic
    fun inputDialog(current: String?, onDismiss: Function0<*>, onConfirm: Function1<Any?, *>, composer: Composer) {
        val text = ComposeRemember.remember(composer) { i43.D(current ?: "") } as MutableState<Any?>
        showInput(text.value as String, false, { v: Any? -> text.value = v; Unit }, { onConfirm(text.value); Unit },
            onDismiss, composer)
    }

    /** An AlertDialog with one text field (isError while error is set), Save and Cancel. */
    @JvmStatic
    fun showInput(value: String, error: Boolean, onValueChange: Function1<Any?, *>, onSave: Function0<*>,
        onDismiss: Function0<*>, composer: Composer) {
        NavigationUi.alertDialog(onDismiss,
            ComposeUtils.R(1, { c: Any?, _: Any? -> KeyDialogParts.textButton(onSave, SettingsRoutePage.SAVE, c as Composer); Unit }, composer),
            ComposeUtils.R(2, { c: Any?, _: Any? -> KeyDialogParts.textButton(onDismiss, CLOSE_LABEL, c as Composer); Unit }, composer),
            null,
            ComposeUtils.R(3, { c: Any?, _: Any? ->
                NavigationUi.textField(value, onValueChange, Modifier, "", error, false, c as Composer)
                Unit
            }, composer),
            composer)
    }
}
