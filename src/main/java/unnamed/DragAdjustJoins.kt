/*
 * Joins for the first commit's DragAdjustHandler (drag for brightness and volume), written from its calls:
 * - n85: Kotlin's Ref.FloatRef under R8's names (the drag's running total r); m85, the Ref.BooleanRef, is in
 *   FavoritesFlowJoins.kt.
 * - fu4 / ju4: the pointer change and the pointer-input scope that kind 2 is handed (R8's names for
 *   PointerInputChange and PointerInputScope), as holders of the real ones.
 * - dragAdjust: the player surface's vertical drag (PlayerUiKt.PlayerScreen), which the merged-away player UI
 *   started: a drag that starts on the left half adjusts the brightness, one on the right half the volume, each
 *   step through DragAdjustHandler kind 2. Which half picks which mode is not in the decompile: a guess.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

class n85 {
    @JvmField var r: Float = 0f
}

class fu4(@JvmField val change: PointerInputChange)

class ju4(scope: PointerInputScope) : PointerInputScope by scope

object PlayerDragGestures {
    @JvmStatic
    fun dragAdjust(modifier: Modifier, context: Context, brightness: MutableState<Any?>, maxVolume: oi4,
            volume: MutableState<Any?>): Modifier = modifier.pointerInput(context) {
        val distance = n85()
        val brightnessMode = m85()
        val volumeMode = m85()
        val handler = DragAdjustHandler(distance, brightnessMode, context, ju4(this), volumeMode, brightness,
            maxVolume, volume)
        detectVerticalDragGestures(onDragStart = { start ->
            distance.r = 0f
            brightnessMode.r = start.x < size.width / 2f
            volumeMode.r = !brightnessMode.r
        }) { change, amount -> handler.invoke(fu4(change), amount) }
    }
}
