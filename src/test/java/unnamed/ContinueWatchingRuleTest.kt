// The first commit's continue-watching rule (ContentFlowMapper, history lists): live entries, entries under 15 s and
// entries with 5 minutes or less (or 10 % or less) left are dropped; an entry with no known duration stays.
package unnamed

import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.withTestRepository
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContinueWatchingRuleTest {
    @Test
    fun keepsStartedUnfinishedEntriesOnly() = withTestRepository { _, repository ->
        val minute = 60_000L
        fun entry(id: String, type: String, title: String, position: Long, duration: Long) = WatchHistoryEntity(
            id = id, playlistId = "pl1", contentId = "c_$id", contentType = type, title = title,
            streamUrl = "http://127.0.0.1:9/$id.mp4", positionMs = position, durationMs = duration,
        )
        var emitted: List<Any> = emptyList()
        ContentFlowMapper(FlowCollector { emitted = it }, repository, 4).emit(listOf(
            entry("started", "MOVIE", "Kara Film", 20 * minute, 60 * minute),
            entry("nearlyDone", "MOVIE", "Deniz Yolu", 16 * minute, 20 * minute),
            entry("live", "LIVE", "Haber Kanali", 20 * minute, 0),
            entry("barelyStarted", "MOVIE", "Uzun Yol", 10_000, 60 * minute),
            entry("noDuration", "SERIES", "Kuzey Masali", 30_000, 0),
        ))
        assertEquals(listOf("started", "noDuration"), emitted.map { (it as WatchHistory).id })
    }
}
