/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the strong weight of the cards' title and rating (FontWeight.Bold).
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val Strong: FontWeight = FontWeight.Bold
    /** DetailScreenLambda's title and rating weights. */
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val medium: FontWeight = FontWeight.Medium
}
