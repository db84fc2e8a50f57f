/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): foundation-layout's size modifiers, handing on to SizeModifierFactory.
 */
package unnamed

import androidx.compose.ui.Modifier

object Sizes {
    @JvmField val FillMaxSize: Modifier = SizeModifierFactory.fillMaxSize(Modifier)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = SizeModifierFactory.height(modifier, height)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = SizeModifierFactory.fillMaxWidth(modifier, fraction)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = SizeModifierFactory.size(modifier, size)
}
