// Written from its callers (PlayerScreen's seek bar tracks and knob): ui's Modifier.clip(shape).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** clip under the name LambdaBlock (the first commit) calls it by. */
    @JvmStatic fun n(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
