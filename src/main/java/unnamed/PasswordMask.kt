/*
 * Written from its callers (SourceSettingsContent: `new PasswordMask()` for the Xtream password field): the field's
 * visual transformation, the library's PasswordVisualTransformation delegated to.
 */
package unnamed

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class PasswordMask : VisualTransformation by PasswordVisualTransformation()
