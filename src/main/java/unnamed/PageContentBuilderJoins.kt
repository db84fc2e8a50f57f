/*
 * Joins for the first commit's settings page builder PageContentBuilder (waiting, the Settings cycle: built by
 * SettingsScreenContent as the page list's content), written from its calls, plainest form:
 * - kc3.F(scope, item) (in PageContentBuilderJoins.java): R8's LazyListScope.item$default (no key, no content type).
 * - GlobalState.ordinal(value) (added in CanvasPainterJoins.kt): the page's phase as an index (see there).
 * - ColorFactory2.staticItem (added in ColorFactory2.kt): the shared separator item between the last page's rows.
 * - The page's item contents (each is an nl0's block: (LazyItemScope, Composer, changed)):
 *   HeaderSection(strings, variant): the page's title text, by variant;
 *   ActionButtonSection(strings, accent, action, kind): a button that runs the settings screen's callback action
 *     (kinds 0, 1, 3 on the account page, 2 on the sources page);
 *   RefreshSection(strings, accent, action, state): Add source and the sources' rows; RefreshSection(viewModel,
 *     accent, strings, state, kind): the number of Xtream accounts;
 *   StatusSection(accent, strings, dialogState, kind) and MenuSection(strings, dialogState, kind): rows that open
 *     their dialog (SettingsScreenContent shows sections 12-16 while their state is true), labelled with the dialog's
 *     title where a file shows it (see StatusSection);
 *   SelectionSection(settingsState, viewModel, pinDialog, unlockDialog, strings): the parental-control row: off turns
 *     it on and opens the PIN dialog (section9), on opens the unlock dialog (section10, whose save turns it off);
 *   SpacerSection(kind, accent, strings): a spacer at the end of the last page.
 * What most of these rows draw no file shows: labels are the plain ones below (marked guess).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope

/** An item content of the settings page: invoke(itemScope, composer, changed) draws it with the composer. */
abstract class PageItemContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override open fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        draw(composer as Composer)
        return Unit
    }

    abstract fun draw(composer: Composer)

    protected fun text(text: String, composer: Composer) = NavigationUi.text(text, 0L, composer)

    protected fun button(label: String, composer: Composer, onClick: () -> Unit) =
        NavigationUi.button({ onClick(); Unit }, NavigationUiValues.fillWidth(), true, label, composer)

    @Suppress("UNCHECKED_CAST")
    protected fun open(state: MutableState<*>) {
        (state as MutableState<Any?>).value = true
    }
}

/**
 * The page's title: variant 20 the account page, 3 language, 4 appearance, 21 playback, 0 subtitles, 1 parental,
 * 2 sources.
 */
class HeaderSection(@JvmField val strings: StringResources, @JvmField val variant: Byte) : PageItemContent() {
    override fun draw(composer: Composer) = text(
        when (variant.toInt()) {
            20 -> SettingsRoutePage.ACCOUNT
            3 -> strings.Kb
            4 -> strings.Lb
            21 -> strings.Mb
            0 -> strings.Nb
            1 -> strings.Ob
            2 -> SettingsRoutePage.SOURCES
            else -> strings.settingsTitle
        }, composer)
}

/**
 * A button that runs action: the settings screen's callbacks (ScreenComponents.SettingsScreen's names, read as the
 * route's entries): kind 0 profiles (onNavigateToThemeSelection), 1 account
 * (onNavigateToLicense), 2 watch history (onNavigateToAbout), 3 remote control (onNavigateToFontSelection).
 */
class ActionButtonSection(
    @JvmField val strings: StringResources,
    @JvmField val accent: Long,
    @JvmField val action: kotlin.jvm.functions.Function0<*>,
    @JvmField val kind: Byte,
) : PageItemContent() {
    override fun draw(composer: Composer) = button(
        when (kind.toInt()) {
            0 -> SettingsRoutePage.PROFILES
            1 -> SettingsRoutePage.ACCOUNT
            2 -> SettingsRoutePage.WATCH_HISTORY
            else -> SettingsRoutePage.REMOTE
        }, composer) { action.invoke() }
}

/**
 * Two shapes. Mode 0 (strings, accent, action, state): the sources: an Add source button that runs action
 * (onNavigateToMain) and each source's row (state: the view model's infoState list; SettingsRoutePage.sources). Mode 1 (viewModel, accent,
 * strings, state, kind): a text row with the number of Xtream accounts (state: extraState's map). Mode 2:
 * SettingsPageContent's option rows (RefreshOptionContent).
 */
class RefreshSection private constructor(
    @JvmField val strings: StringResources?,
    @JvmField val accent: Long,
    @JvmField val action: kotlin.jvm.functions.Function0<*>?,
    @JvmField val viewModel: ChannelSource2?,
    @JvmField val state: State<*>,
    @JvmField val kind: Byte,
    @JvmField val mode: Int,
    private val option: RefreshOptionContent? = null,
) : PageItemContent() {
    constructor(strings: StringResources, accent: Long, action: kotlin.jvm.functions.Function0<*>, state: State<*>) :
        this(strings, accent, action, null, state, 0, 0)

    constructor(viewModel: ChannelSource2, accent: Long, strings: StringResources, state: State<*>, kind: Byte) :
        this(strings, accent, null, viewModel, state, kind, 1)

    /** SettingsPageContent's aspect-ratio option row (kind 3): RefreshOptionContent. */
    constructor(kind: Byte, accent: Long, id: String, label: String, settings: MutableState<*>) :
        this(null, accent, null, null, settings, kind, 2, RefreshOptionContent(kind, accent, id, label, settings))

    /** SettingsPageContent's quality option row (kind 4): RefreshOptionContent. */
    constructor(quality: String, accent: Long, strings: StringResources, settings: MutableState<*>, kind: Byte) :
        this(strings, accent, null, null, settings, kind, 2, RefreshOptionContent(quality, accent, strings, settings, kind))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        option?.invoke(scope, composer, changed) ?: super.invoke(scope, composer, changed)

    override fun draw(composer: Composer) {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            SettingsRoutePage.sources(action as Function0<Any?>, state.value as List<com.obdadex.iptvstream.domain.model.Playlist>, composer)
        } else {
            text(SettingsRoutePage.ACCOUNT + ": " + ((state.value as? Map<*, *>)?.size ?: 0), composer)
        }
    }
}

/**
 * A row that opens its dialog, labelled with that dialog's own title. SettingsScreenContent hands PageContentBuilder
 * section12-16 as menuState, tabState, snackbarState, bannerState and overlayState: kind 0 (menuState, section12)
 * opens the downloads list (title: the downloads title, ColorBinding); kinds 1 and 2 (tabState, section13;
 * snackbarState, section14) the TMDb and OMDb key dialogs (ScreenComponents.keyDialog, whose title, ScaffoldBody, is
 * KeyDialogParts.KEY_LABEL: StringResources holds no such label); kind 3 (overlayState, section16) a dialog whose
 * title (DialogTitle kind 10) no file shows, so it keeps the settings title (guess).
 */
class StatusSection(
    @JvmField val accent: Long,
    @JvmField val strings: StringResources,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val kind: Byte,
) : PageItemContent() {
    override fun draw(composer: Composer) =
        button(when (kind.toInt()) {
            0 -> strings.downloadTitle
            1, 2 -> KeyDialogParts.KEY_LABEL
            else -> strings.settingsTitle
        }, composer) { open(dialogState) }
}

/** A row that opens its dialog (bannerState, section15), whose title (DialogTitle kind 8) no file shows: the settings title (guess). */
class MenuSection(
    @JvmField val strings: StringResources,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val kind: Byte,
) : PageItemContent() {
    override fun draw(composer: Composer) = button(strings.settingsTitle, composer) { open(dialogState) }
}

/** The parental-control row: off opens the PIN dialog, on opens the unlock dialog (its save turns it off). */
class SelectionSection(
    @JvmField val settingsState: MutableState<*>,
    @JvmField val viewModel: ChannelSource2,
    @JvmField val pinDialog: MutableState<*>,
    @JvmField val unlockDialog: MutableState<*>,
    @JvmField val strings: StringResources,
) : PageItemContent() {
    private var card: ParentalCardContent? = null

    /** SettingsScreen's parental card (strings, settings, viewModel, pinDialog, restrictionDialog): ParentalCardContent. */
    constructor(strings: StringResources, settings: MutableState<*>, viewModel: ChannelSource2, pinDialog: MutableState<Boolean>,
        restrictionDialog: MutableState<Boolean>) : this(settings, viewModel, pinDialog, restrictionDialog, strings) {
        card = ParentalCardContent(strings, settings, viewModel, pinDialog, restrictionDialog)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val parental = card ?: return super.invoke(scope, composer, changed)
        parental.invoke(scope, composer as Composer, changed as Int)
        return Unit
    }

    override fun draw(composer: Composer) {
        val on = (settingsState.value as? AppSettings)?.parentalControlEnabled == true
        button(strings.parentalControlTitle + ": " + (if (on) "On" else "Off"), composer) {
            if (!on) SettingsMoreActions.setParentalControl(viewModel.viewModelScope, viewModel, true)
            open(if (on) unlockDialog else pinDialog)
        }
    }
}

/** A spacer closing the last page (kinds 8 and 9). */
class SpacerSection(
    @JvmField val kind: Byte,
    @JvmField val accent: Long,
    @JvmField val strings: StringResources,
) : PageItemContent() {
    override fun draw(composer: Composer) =
        Spacer.space(composer, SizeModifierFactory.height(ModifierFactory.base, 16f))
}
