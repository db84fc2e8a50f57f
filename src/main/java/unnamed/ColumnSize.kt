// Thin holder (R8's SizeKt under the name ColumnSize, as EpisodeHeaderContent reads it): FILL is SizeKt's
// cached FillWholeMaxWidth, what Modifier.fillMaxWidth() (fraction 1) returns, which the callers pad
// and give a height (a full-width column, full-width spacers).
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object ColumnSize {
    /** Modifier.fillMaxWidth(). */
    @JvmField val FILL: Modifier = Modifier.fillMaxWidth()

    /** The same modifier under the name ListKt.SeriesHeader reads (then given its fraction). */
    @JvmField val fullSize: Modifier = FILL
}
