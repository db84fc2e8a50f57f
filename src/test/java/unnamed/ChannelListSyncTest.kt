// Job 13 (custom channel lists, cloud sync): a list saved the way the app saves it
// (ChannelSearchViewModel.saveChannelList -> ChannelListSaver, then the repository's list sync)
// reaches stubs.AccountServer's /api/lists, and ChannelListSyncer pulls it into a fresh database.
package unnamed

import androidx.room.Room
import com.google.gson.Gson
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.repository.testRepository
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AccountServer

/**
 * Two in-memory databases act as two devices that share one account on one account server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelListSyncTest {
    @Test
    fun savedListIsPushedAndPulledIntoAFreshDatabase() = runBlocking {
        // Started before the try block, so the finally block stops it however the test ends.
        val server = AccountServer().start()
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val db2 = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            // Trailing slashes are dropped before the base is handed to both repositories.
            val base = server.baseUrl().trimEnd('/')
            val repository = testRepository(context, db, base)
            val cloud = repository.cloudAccountManager
            // The account is registered and signed in before anything is saved, so the save has a
            // signed-in cloud manager to push through.
            assertTrue(cloud.registerAccount("ann@example.com", "secret123", "Ann"))
            assertTrue(cloud.loginWithPassword("ann@example.com", "secret123"))
            // The profile repository is built by hand over the first database's DAOs and that
            // signed-in cloud manager.
            val profiles = ProfileRepository(db.profileDao(), db.watchHistoryDao(), db.favoriteDao(), db.watchedMarkDao(),
                PlaylistRemote(db), DispatcherHolder(db), ChannelRemote(db), repository.appSettings, cloud, Gson())
            val profile = profiles.createProfile("Ann", "a1", null, false)
            // The new profile is made the active one before the list is saved.
            repository.appSettings.setActiveProfile(profile.id)
            val viewModel = ChannelSearchViewModel(PlaylistDataSource(repository, 1), ChannelQueryService(repository, 1),
                EpgProgramQueries(repository, 2), ChannelQueryService(repository, 7), repository, db.channelListDao(), profiles,
                SettingsRepository(repository.appSettings), db, context)
            // The channels are given as Sport then News, which become positions 0 and 1 of the
            // pulled items. Sport has a logo but no tvgId, and News the reverse.
            val sport = Channel(id = "c2", playlistId = "P", name = "Sport", groupTitle = "G", streamUrl = "http://h/2.ts", logo = "http://h/s.png")
            val news = Channel(id = "c1", playlistId = "P", name = "News", groupTitle = "G", streamUrl = "http://h/1.ts", tvgId = "news.tv")

            viewModel.saveChannelList(null, listOf(sport, news), "Evening")

            // single() fails if the server holds no list, or more than one, for this profile.
            val pushed = cloud.fetchLists(profile.id).single()
            assertEquals("Evening", pushed.name)
            // Another device: a fresh database with the same account and profile pulls the list.
            val repository2 = testRepository(context, db2, base)
            assertTrue(repository2.cloudAccountManager.loginWithPassword("ann@example.com", "secret123"))
            // Copies the profile row, so the fresh database holds the profile id that the pulled
            // list is filed under.
            db2.profileDao().upsert(profile)
            ChannelListSyncer(repository2, emptyList()).sync()

            val lists = db2.channelListDao().getForProfile(profile.id)
            // The pulled list keeps the id the server gave it rather than getting a new one.
            assertEquals(listOf(pushed.id to "Evening"), lists.map { it.id to it.name })
            // Items come back in saved order, and each missing logo or tvgId becomes an empty
            // string.
            assertEquals(listOf(
                ChannelListItemEntity(pushed.id, "http://h/2.ts", "Sport", "http://h/s.png", "", 0),
                ChannelListItemEntity(pushed.id, "http://h/1.ts", "News", "", "news.tv", 1),
            ), db2.channelListItemDao().getItems(pushed.id))
        } finally {
            db.close()
            db2.close()
            // Runs in finally, so both databases are closed and the server stopped even when an
            // assertion fails.
            server.stop()
        }
    }
}
