/*
 * Written from its callers (NavigationKt, NavigateToScreenAction, RemoteCommandHandler): the focus sink the
 * remote-control handler moves focus with when a D-pad key cannot be injected. KeyEventSinkImpl wraps the
 * composition's FocusManager (LocalFocusManager); dispatch takes FocusDirection's int codes
 * (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
 */
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

interface KeyEventSink

class KeyEventSinkImpl(@JvmField val focusManager: FocusManager) : KeyEventSink {
    /** Moves focus in [direction]; true when focus moved. [force] is unused by moveFocus. */
    fun dispatch(direction: Int, force: Boolean): Boolean {
        val focusDirection = focusDirectionOf(direction) ?: return false
        return focusManager.moveFocus(focusDirection)
    }
}

/**
 * The FocusDirection of an int code (the list above), null for any other code. FocusUtils (compose-ui's
 * FocusInteropUtils copy) boxes the Compose codes it maps from View focus constants with it, since Java
 * cannot construct the value class.
 */
@JvmName("focusDirectionOf")
fun focusDirectionOf(code: Int): FocusDirection? = when (code) {
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    7 -> FocusDirection.Enter
    8 -> FocusDirection.Exit
    else -> null
}
