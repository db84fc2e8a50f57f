// Job 23's drag rules in the first commit's DragAdjustHandler kind 2: nothing moves until the drag passes 15 px,
// brightness and volume stay inside their bounds.
package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DragAdjustHandlerTest {
    /**
     * A real activity is needed because the brightness is written to its window attributes.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * One pointer change is reused for every drag step. Only the drag amount passed with it
     * varies.
     */
    private val change = fu4(PointerInputChange(PointerId(0), 0L, Offset.Zero, true, 0L, Offset.Zero, false, false))
    private val brightness = mutableStateOf<Any?>(null)
    private val volume = mutableStateOf<Any?>(null)

    /**
     * brightnessMode sets r on the first m85 and its negation on the second. That is the only
     * difference between the brightness handler and the volume handler.
     */
    private fun handler(brightnessMode: Boolean) = DragAdjustHandler(n85(), m85().apply { r = brightnessMode },
        activity, null, m85().apply { r = !brightnessMode }, brightness, oi4(0), volume)

    @Test
    fun brightnessWaitsForTheThresholdThenStaysInBounds() {
        val drag = handler(true)
        // A single 10 px step stays under the 15 px threshold. The window keeps -1, the "no
        // override" brightness.
        drag.invoke(change, 10f)
        assertEquals(-1f, activity.window.attributes.screenBrightness)
        drag.invoke(change, 10f)
        // The second step brings the total to 20 px. Brightness starts from 128/255 and falls by
        // 10/350 for this step: 0.502 − 0.029 ≈ 0.473.
        assertEquals(128 / 255f - 10f / 350f, activity.window.attributes.screenBrightness, 0.001f)
        // Twenty 100 px upward steps overshoot the top, and the value is clamped at 1.
        repeat(20) { drag.invoke(change, -100f) }
        assertEquals(1f, activity.window.attributes.screenBrightness)
        repeat(20) { drag.invoke(change, 100f) }
        // The downward limit is 0.05, not 0, and the brightness state holds that clamped value.
        assertEquals(0.05f, brightness.value as Float, 0.0001f)
    }

    @Test
    fun volumeStepsOneAtATimeUpToTheMaximum() {
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Starting two below the maximum leaves room for exactly two steps.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 2, 0)
        val drag = handler(false)
        // A 200 px drag raises the volume by only one step.
        drag.invoke(change, -200f)
        assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        repeat(5) { drag.invoke(change, -200f) }
        // Later drags stop at the maximum, and the volume state holds it.
        assertEquals(max, volume.value)
    }
}
