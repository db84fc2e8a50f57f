// The resume rule of the watch-history flows, through the first commit's TransformingCollector2:
// mode 16 offers a resume position only past the first 5 s and before the last 10 s, and mode 17
// counts an item as watched from 90 % of its duration.
package unnamed

import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResumePositionRuleTest {
    private fun emitted(mode: Int, positionMs: Long): Any? = runBlocking {
        var out: Any? = "nothing"
        val history = WatchHistory(id = "h", playlistId = "pl", contentId = "m1", contentType = ContentType.MOVIE,
            title = "Film", streamUrl = "x", positionMs = positionMs, durationMs = 100_000L)
        TransformingCollector2(FlowCollector { out = it }, mode.toByte()).emit(history)
        out
    }

    @Test
    fun resumesOnlyInsideTheWindowAndCountsWatchedFromNinetyPercent() {
        assertEquals(60_000L, emitted(16, 60_000L))
        assertEquals(null, emitted(16, 4_000L))
        assertEquals(null, emitted(16, 95_000L))
        assertEquals(true, emitted(17, 90_000L))
        assertEquals(false, emitted(17, 89_999L))
    }
}
