/*
 * Written from its caller ChannelListLambda (mode 4, the key handler of the guide's list, which shares the overlay
 * text with OverlayTextLambda and SuspendTask2 kind 3): a digit key pressed on the list is added to the typed channel
 * number (at most four digits) and handled; any other key is passed on.
 */
package unnamed

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent

class TitleBinding private constructor(
    @Suppress("unused") private val strings: StringResources?,
    private val typed: MutableState<String>?,
    private val mode: Byte,
    private val section: MutableState<Any?>?,
) : SuspendFunction1, Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(strings: StringResources?, typed: MutableState<String>, mode: Byte) : this(strings, typed, mode, null)
    constructor(typed: MutableState<String>, mode: Byte) : this(null, typed, mode, null)

    /**
     * SettingsScreenContent's dialogs (kinds 23-29, `new TitleBinding(section, settings, kind)` in the confirm slot,
     * SettingsScreenContentJoins): a Close text button that closes the dialog (its section flag set false).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(section: MutableState<*>, strings: StringResources, mode: Byte) :
        this(strings, null, mode, section as MutableState<Any?>)

    /**
     * Kotlin's function casts read a FunctionBase's arity first (otherwise a Function1 counts as one argument, and
     * Compose's cast of a dialog slot to a two-argument function failed): the key handler (kind 4) takes one
     * argument, every other kind is composable content (composer, changed).
     */
    override val arity: Int
        get() = if (mode.toInt() == 4) 1 else 2

    /** ChannelListPanel (kind 5): the number overlay's content, the channel number typed so far. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (section != null) {
            KeyDialogParts.textButton({ section.value = false; Unit }, CLOSE_LABEL, composer)
            return Unit
        }
        NavigationUi.text(typed!!.value, 0L, composer)
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        val event = (p1 as KeyEvent).nativeKeyEvent
        val code = event.keyCode
        val digit = when (code) {
            in NativeKeyEvent.KEYCODE_0..NativeKeyEvent.KEYCODE_9 -> code - NativeKeyEvent.KEYCODE_0
            in NativeKeyEvent.KEYCODE_NUMPAD_0..NativeKeyEvent.KEYCODE_NUMPAD_9 -> code - NativeKeyEvent.KEYCODE_NUMPAD_0
            else -> return false
        }
        if (event.action == NativeKeyEvent.ACTION_DOWN && typed!!.value.length < 4) typed.value = typed.value + digit
        return true
    }
}
