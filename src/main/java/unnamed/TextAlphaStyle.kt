// Written from its caller (ContentScreen's series page: the overview text in a Row takes TextAlphaStyle(1f, true)
// as its modifier): Modifier.weight(weight, fill), handed on to the foundation's LayoutWeightElement (public to
// Java, internal to Kotlin).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

class TextAlphaStyle(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
