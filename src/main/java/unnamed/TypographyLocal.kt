/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): material3's LocalTypography.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object TypographyLocal {
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = unnamed.LocalTypography.current
}
