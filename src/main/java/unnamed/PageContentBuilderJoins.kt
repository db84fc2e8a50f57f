/*
 * Joins for the first commit's settings page builder PageContentBuilder (waiting, the Settings cycle: built by
 * SettingsScreenContent as the page list's content), written from its calls, plainest form:
 * - kc3.F(scope, item) (in PageContentBuilderJoins.java): R8's LazyListScope.item$default (no key, no content type).
 * - GlobalState.ordinal(value) (added in CanvasPainterJoins.kt): the page's phase as an index (see there).
 * - ColorFactory2.staticItem (added in ColorFactory2.kt): the shared separator item between the last page's rows.
 * - The page's item contents (each is an nl0's block: (LazyItemScope, Composer, changed)):
 *   HeaderSection(strings, variant): the page's title text, by variant;
 *   ActionButtonSection(strings, accent, action, kind): a button that runs action (kinds 0, 1, 3 on the first page,
 *     2 on the last);
 *   RefreshSection(strings, accent, action, state): a button that runs action; RefreshSection(viewModel, accent,
 *     strings, state, kind): a text row showing state's value;
 *   StatusSection(accent, strings, dialogState, kind) and MenuSection(strings, dialogState, kind): rows that open
 *     their dialog (SettingsScreenContent shows sections 12-16 while their state is true);
 *   SelectionSection(settingsState, viewModel, pinDialog, unlockDialog, strings): the parental-control row: off opens
 *     the PIN dialog (section9), on opens the unlock dialog (section10, whose save turns it off);
 *   SpacerSection(kind, accent, strings): a spacer at the end of the last page.
 * What most of these rows draw no file shows: labels are the plain ones below (marked guess).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** An item content of the settings page: invoke(itemScope, composer, changed) draws it with the composer. */
abstract class PageItemContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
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

/** The page's title: variant 20 the first page, 3 language, 4 appearance, 21 playback, 0 subtitles, 1 parental. */
class HeaderSection(@JvmField val strings: StringResources, @JvmField val variant: Byte) : PageItemContent() {
    override fun draw(composer: Composer) = text(
        when (variant.toInt()) {
            3 -> strings.Kb
            4 -> strings.Lb
            21 -> strings.Mb
            0 -> strings.Nb
            1 -> strings.Ob
            else -> strings.settingsTitle
        }, composer)
}

/** A button that runs action. Labels by kind are a guess (the first page's three, the last page's one). */
class ActionButtonSection(
    @JvmField val strings: StringResources,
    @JvmField val accent: Long,
    @JvmField val action: kotlin.jvm.functions.Function0<*>,
    @JvmField val kind: Byte,
) : PageItemContent() {
    override fun draw(composer: Composer) = button(
        when (kind.toInt()) {
            0 -> strings.themeTitle
            else -> strings.settingsTitle + " " + (kind + 1)
        }, composer) { action.invoke() }
}

/**
 * Two shapes (mode 0: (strings, accent, action, state), a button that runs action; mode 1: (viewModel, accent,
 * strings, state, kind), a text row with state's value).
 */
class RefreshSection private constructor(
    @JvmField val strings: StringResources,
    @JvmField val accent: Long,
    @JvmField val action: kotlin.jvm.functions.Function0<*>?,
    @JvmField val viewModel: ChannelSource2?,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Byte,
    @JvmField val mode: Int,
) : PageItemContent() {
    constructor(strings: StringResources, accent: Long, action: kotlin.jvm.functions.Function0<*>, state: MutableState<*>) :
        this(strings, accent, action, null, state, 0, 0)

    constructor(viewModel: ChannelSource2, accent: Long, strings: StringResources, state: MutableState<*>, kind: Byte) :
        this(strings, accent, null, viewModel, state, kind, 1)

    override fun draw(composer: Composer) {
        if (mode == 0) {
            button(strings.firstActionTitle, composer) { action?.invoke() }
        } else {
            text(strings.secondDetailLabel + ": " + (state.value ?: ""), composer)
        }
    }
}

/** A row that opens its dialog (kind 0: the downloads list; the others' labels are a guess). */
class StatusSection(
    @JvmField val accent: Long,
    @JvmField val strings: StringResources,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val kind: Byte,
) : PageItemContent() {
    override fun draw(composer: Composer) =
        button(if (kind.toInt() == 0) strings.downloadTitle else strings.settingsTitle, composer) { open(dialogState) }
}

/** A row that opens its dialog (section15). */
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
    override fun draw(composer: Composer) {
        val on = (settingsState.value as? AppSettings)?.parentalControlEnabled == true
        button(strings.parentalControlTitle + ": " + (if (on) "On" else "Off"), composer) {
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
