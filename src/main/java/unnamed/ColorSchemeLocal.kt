/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): material3's LocalColorScheme.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object ColorSchemeLocal {
    @JvmField val LocalColors: ProvidableCompositionLocal<ColorScheme> = LocalColor.current
}
