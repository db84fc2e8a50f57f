/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): padding modifiers, handing on to PaddingModifiers.
 */
package unnamed

import androidx.compose.ui.Modifier

object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = PaddingModifiers.padding(modifier, all)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical)
}
