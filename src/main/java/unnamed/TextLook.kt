/*
 * Written from its callers (SourceSettingsContent reads a text style from TypeScale under this name and hands it
 * to TextBlock.render): a text style, holding the library's TextStyle.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class TextLook(@JvmField val style: TextStyle)
