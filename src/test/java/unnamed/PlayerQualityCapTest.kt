// The player's quality setting, through the first commit's PlayerBufferSettingsJob: the
// default quality caps the video height on the player's track selection, unless "force max quality"
// is on, which leaves the height open.
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerQualityCapTest {
    private fun settings(quality: String, forceMax: Boolean) = AppSettings("CINEMA_CRIMSON", "tr", true, true, quality,
        5000, true, true, forceMax, false, "FIT", false, "EXOPLAYER", null, "LIVE", null, false, false, false, "", true,
        "ACCENT_BLADE", "ember", false, 60, true, "DOWNLOADS", "", "YOUR_OMDB_API_KEY", true, false, true, "#FFFFFF00",
        20, 1, 0)

    private fun maxHeightAfter(settings: AppSettings): Int {
        val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
        try {
            PlayerBufferSettingsJob(player, mutableStateOf<Any?>(settings), null).invokeSuspend(kotlin.Unit)
            return player.trackSelectionParameters.maxVideoHeight
        } finally {
            player.release()
        }
    }

    @Test
    fun defaultQualityCapsHeightUnlessMaxQualityIsForced() {
        assertEquals(720, maxHeightAfter(settings("720", forceMax = false)))
        assertEquals(Int.MAX_VALUE, maxHeightAfter(settings("720", forceMax = true)))
    }
}
