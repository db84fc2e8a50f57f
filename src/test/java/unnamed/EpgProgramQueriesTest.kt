// The EPG grid's query: programsForChannels keeps the programmes of the asked channels
// (tvg-id or channel id, case-insensitive) that overlap the window, in start order.
package unnamed

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.repository.testRepository
import com.obdadex.iptvstream.domain.model.EpgProgram
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgProgramQueriesTest {
    /**
     * This query reads only the database, so nothing is expected to answer at this address.
     */
    private val unused = "http://127.0.0.1:9"

    private fun repository(context: android.content.Context, db: AppDatabase) = testRepository(context, db, unused)

    @Test
    fun programsForChannelsKeepsOverlappingProgrammesOfTheAskedChannels() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val repository = repository(context, db)
        // Each programme's title equals its id, so the result can be checked by title.
        fun program(id: String, tvgId: String?, channelId: String?, start: Long, stop: Long, playlistId: String = "pl") =
            EpgProgramEntity(id = id, playlistId = playlistId, channelId = channelId, tvgId = tvgId, title = id, startTime = start, stopTime = stop)
        // The window below is 100 to 200. early (50–150) and late (150–250) overlap it, and
        // byChannelId (180–220) matches through channel id c7. after starts at 250, so it is
        // outside. otherChannel has another tvg-id, and otherPlaylist belongs to pl2.
        repository.epgProgramDao.insertAll(listOf(
            program("late", "haber1", null, 150, 250),
            program("early", "Haber1", null, 50, 150),
            program("byChannelId", null, "c7", 180, 220),
            program("after", "haber1", null, 250, 300),
            program("otherChannel", "spor1", null, 120, 130),
            program("otherPlaylist", "haber1", null, 120, 130, playlistId = "pl2"),
        ))

        // The query returns a flow, and first() takes its current list. The upper-case "HABER1"
        // must match both haber1 and Haber1.
        val programs = EpgProgramQueries(repository, 2).programsForChannels("pl", 100, 200, listOf("HABER1", "c7")).first()

        // Start order puts early (50) before late (150) and byChannelId (180).
        assertEquals(listOf("early", "late", "byChannelId"), (programs as List<*>).map { (it as EpgProgram).title })
        db.close()
    }
}
