/*
 * Written from its callers (SourceSettingsContent: each form's submit button is given it through
 * ComposeUtils.withSemantics and the form's last field moves to it through FieldActionLambda): the focus target of
 * a form's submit button, holding the library's FocusRequester.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class ColorScheme2 {
    @JvmField val requester = FocusRequester()

    fun requestFocus() {
        requester.requestFocus()
    }
}
