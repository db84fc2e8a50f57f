/*
 * Joins for PlaybackOverlayTimer (the player overlay's focus effect):
 * - FocusTarget: Compose's FocusRequester (requestFocus).
 * - OverlayCallback: the SoftwareKeyboardController it hides (nullable, as LocalSoftwareKeyboardController gives it).
 * - KeyEventHandler: KeyEventSinkImpl; moveFocus hands on to its dispatch (FocusDirection int codes).
 * - PendingFocus: written from its callers: a focus move waiting to be applied once, holding its direction code.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

typealias FocusTarget = FocusRequester
typealias OverlayCallback = SoftwareKeyboardController
typealias KeyEventHandler = KeyEventSinkImpl

/** A focus move waiting for the next frame; [index] is the FocusDirection code KeyEventSinkImpl.dispatch takes. */
data class PendingFocus(val index: Int)

/** Moves focus by the direction code; true when focus moved. */
fun KeyEventSinkImpl.moveFocus(direction: Int, enabled: Boolean): Boolean = dispatch(direction, enabled)
