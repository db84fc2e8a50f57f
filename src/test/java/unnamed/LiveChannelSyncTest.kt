// Job 8/11: an Xtream account's live channels, loaded by the first commit's LiveChannelSync from the
// panel stand-in: every channel arrives in panel order with its main category's name as group title (and a
// channel in two categories with both names in groupTitles), a playable live URL and, lacking a panel number,
// its position as channel number.
package unnamed

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.repository.testRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.XtreamPanel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveChannelSyncTest {
    @Test
    fun liveChannelsComeWithTheirCategoriesAsGroupTitles() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val panel = XtreamPanel().start()
        try {
            // Spor Arena is also listed under Haber.
            panel.data().getAsJsonArray("live_streams")[2].asJsonObject.add("category_ids",
                com.google.gson.JsonParser.parseString("[2, 1]"))
            val repository = testRepository(context, db, panel.baseUrl())
            // Positional: API URL, user, password, playlist id, base URL (see LiveChannelSyncJoins).
            val channels = LiveChannelSync(repository, panel.baseUrl() + "/player_api.php", "demo", "s3cret",
                "pl1", panel.baseUrl()).invoke(this)

            assertEquals(listOf("live_pl1_101", "live_pl1_102", "live_pl1_201"), channels.keys.toList())
            assertEquals(listOf("Haber", "Haber", "Spor"), channels.values.map { it.groupTitle })
            assertEquals(listOf("Haber", "Haber", "Spor\u001fHaber"), channels.values.map { it.groupTitles })
            assertEquals(listOf(1, 2, 3), channels.values.map { it.channelNumber })
            assertEquals(panel.baseUrl() + "/live/demo/s3cret/201.ts", channels.getValue("live_pl1_201").streamUrl)
        } finally {
            panel.stop()
            db.close()
        }
    }
}
