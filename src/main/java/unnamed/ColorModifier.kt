// Thin holder (R8's merged background / collectAsState / tween helpers, as named by ColorModifier's callers):
// hands on to androidx.compose.foundation.BackgroundKt, SnapshotStateKt.collectAsState (through
// ComposableBridge) and androidx.compose.animation.core.tween. Colours arrive as raw longs.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow

object ColorModifier {
    /** tween$default(durationMillis, delayMillis, easing, mask). */
    @JvmStatic fun <T> D(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        n97.D(durationMillis, delayMillis, easing, mask)
    @JvmStatic fun <T> create(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        n97.D(durationMillis, delayMillis, easing, mask)

    /** background-bw27NRU (colour, shape). */
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background-bw27NRU$default (colour; shape left at RectangleShape). */
    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long): Modifier =
        modifier.background(Color(color.toULong()), RectangleShape)

    /** background$default(brush, shape, alpha, mask). */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        n97.d(modifier, brush, shape, mask)
    @JvmStatic fun withBackground(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        n97.d(modifier, brush, shape, mask)
    /** The same with AvatarRenderer's gradient (BrushValue). */
    @JvmStatic fun withBackground(modifier: Modifier, brush: BrushValue, shape: Shape?, mask: Int): Modifier =
        n97.d(modifier, brush.toBrush(), shape, mask)

    /** StateFlow.collectAsState(). */
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> =
        ComposableBridge.collectAsState(flow, composer)
    @JvmStatic fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> =
        ComposableBridge.collectAsState(flow, composer)
}
