/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the movie poster's placeholder icon (material's PlayArrow as a plain stand-in).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object MovieArtwork {
    @JvmStatic fun placeholder(): ImageVector = Icons.Filled.PlayArrow
}
