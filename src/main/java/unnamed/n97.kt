// Thin holder (R8's merged background / collectAsState / tween helpers under the obfuscated name n97):
// hands on to androidx.compose.foundation.BackgroundKt, SnapshotStateKt.collectAsState (through
// ComposableBridge) and androidx.compose.animation.core.tween. Colours arrive as raw longs.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow

object n97 {
    /** tween$default(durationMillis, delayMillis, easing, mask): bit 1 = delay 0, bit 2 = FastOutSlowInEasing. */
    @JvmStatic fun <T> D(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** background$default(brush, shape, alpha, mask): bit 1 = RectangleShape, bit 2 = alpha 1. */
    @JvmStatic fun d(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, 1f)

    /** background-bw27NRU (colour, shape). */
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** StateFlow.collectAsState(). */
    @JvmStatic fun <T> m(flow: StateFlow<T>, composer: Composer): State<T> =
        ComposableBridge.collectAsState(flow, composer)
}
