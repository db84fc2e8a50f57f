/*
 * Joins for the first commit's SettingsScreen2 (the settings screen body with its fifteen dialogs, built by the waiting
 * MediaUiHelpers.ViewModelScreen), written from its calls, plainest form:
 * - s16: the screen's snackbar host state (MediaUiHelpers makes `new s16()` once; SettingsScreen2 hands it to
 *   TextBinding kind 24, Scaffold's snackbarHost slot, which shows SnackbarHost(host)).
 * - SettingsLayouts.Screen: Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor,
 *   contentColor, insets, content) with the caller's default mask (NavigationUi.scaffold).
 * - SettingsLayouts.ValueDialog: a text dialog over the shown value; Save hands the typed text to the updater
 *   (LanguageBinding kind 1), Cancel/outside closes it (SettingsInputDialogs.inputDialog).
 * - DialogLayouts.Dialog: AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
 *   four colours, properties) as SettingsScreen2 calls it: slots 2, 4, 5, 6 go to NavigationUi.alertDialog, the rest
 *   stay at their defaults.
 * - DismissBinding: the dialogs' onDismissRequest (section flag set false).
 * - ExtraBinding: the data dialog's body (showDataState): Clear cache (SettingsMoreActions.clearCache) and close.
 * - FontColorBinding: the subtitles dialog's body (showSubtitlesState): the colour themes in the chosen theme's
 *   colour (ThemeDialogContent).
 * - DurationBinding: the minutes dialog's body (30/45/60/90/120 with durationFormat): one row per option; AppSettings
 *   has no minutes value, so a click closes the dialog only (reported).
 * - ThemeCatalog.fromName: the theme named by AppSettings.themePrimary (CodecHelper.themeFromName) as its colour.
 * - ColorUtils.toColor: an ARGB long as Compose Color's long.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope

object SettingsLayouts {
    /** Scaffold with the caller's default mask. */
    @JvmStatic
    fun Screen(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, insets: Any?, content: Any?, composer: Composer,
        changed: Int, defaults: Int) {
        NavigationUi.scaffold(modifier as Modifier?, topBar as Function2<*, *, *>?, bottomBar as Function2<*, *, *>?,
            snackbarHost as Function2<*, *, *>?, floatingActionButton as Function2<*, *, *>?, fabPosition, containerColor,
            contentColor, insets as androidx.compose.foundation.layout.WindowInsets?, content as Function3<*, *, *, *>?,
            composer, changed, defaults)
    }

    /** A text dialog over value; Save hands the text to onConfirm. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ValueDialog(value: String?, onDismiss: c02, onConfirm: Function1<*, *>, composer: Composer, changed: Int) {
        SettingsInputDialogs.inputDialog(value, onDismiss, onConfirm as Function1<Any?, *>, composer)
    }
}

object DialogLayouts {
    /** AlertDialog: confirm, dismiss, title and text slots; the rest at defaults. */
    @JvmStatic
    fun Dialog(onDismissRequest: c02, confirmButton: Any?, modifier: Any?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        properties: Any?, composer: Composer, changed: Int, defaults: Int) {
        NavigationUi.alertDialog(onDismissRequest, confirmButton as Function2<*, *, *>, dismissButton as Function2<*, *, *>?,
            title as Function2<*, *, *>?, text as Function2<*, *, *>?, composer)
    }
}

/** onDismissRequest: closes the dialog. */
class DismissBinding(private val section: MutableState<*>, @Suppress("unused") private val kind: Byte) : c02 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        (section as MutableState<Any?>).value = false
        return Unit
    }
}

private fun runs(changed: Any?, composer: Composer): Boolean {
    val flags = changed as Int
    if (composer.shouldExecute((flags and 3) != 2, flags and 1)) return true
    composer.skipToGroupEnd()
    return false
}

/** The data dialog's body: Clear cache, then close. */
class ExtraBinding(
    private val navigator: ChannelSource2,
    @Suppress("unused") private val accent: Long,
    @Suppress("unused") private val settings: State<*>,
    private val section: MutableState<*>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (runs(changed, composer)) {
            KeyDialogParts.textButton({
                SettingsMoreActions.clearCache(navigator.viewModelScope, navigator)
                (section as MutableState<Any?>).value = false
                Unit
            }, SettingsMoreActions.CLEAR_CACHE, composer)
        }
        return Unit
    }
}

/** The subtitles dialog's body: the colour themes, shown in the chosen theme's colour. */
class FontColorBinding(
    private val strings: StringResources,
    private val themeColor: Long,
    private val color: Long,
    private val navigator: ChannelSource2,
    private val settings: State<*>,
    private val section: MutableState<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? =
        ThemeDialogContent(color, themeColor, strings, settings, section, navigator, false).invoke(c, changed)
}

/** The minutes dialog's body: one row per (minutes, text) option; a click closes the dialog. */
class DurationBinding(
    private val options: List<*>,
    @Suppress("unused") private val navigator: ChannelSource2,
    @Suppress("unused") private val accent: Long,
    @Suppress("unused") private val settings: State<*>,
    private val section: MutableState<*>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (!runs(changed, composer)) return Unit
        ProfileFormColumn.column(composer, Modifier) {
            for (option in options) {
                val label = (option as Pair3<*, *>).second as String
                KeyDialogParts.textButton({ (section as MutableState<Any?>).value = false; Unit }, label, composer)
            }
        }
        return Unit
    }
}

object ThemeCatalog {
    /** A theme's colour (its accent, ARGB). */
    class Entry(@JvmField val color: Long)

    /** The theme of that name (CodecHelper.themeFromName: unknown names give the default theme). */
    @JvmStatic
    fun fromName(name: String?): Entry = Entry(CodecHelper.themeFromName(name ?: "").accentArgb)
}

object ColorUtils {
    /** An ARGB long as Compose Color's long (ColorFactory2.toColor). */
    @JvmStatic
    fun toColor(argb: Long): Long = ColorFactory2.toColor(argb)
}
