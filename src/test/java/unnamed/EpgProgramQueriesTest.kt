// The EPG grid's query (job 14): programsForChannels keeps the programmes of the asked channels
// (tvg-id or channel id, case-insensitive) that overlap the window, in start order.
package unnamed

import androidx.room.Room
import com.google.gson.Gson
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.remote.AppHttpClients
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.EpgProgram
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgProgramQueriesTest {
    private val unused = "http://127.0.0.1:9"

    private fun repository(context: android.content.Context, db: AppDatabase): IptvRepositoryImpl {
        val gson = Gson()
        val store = AccountSettingsStore(context)
        val accountApi = Retrofit.Builder().baseUrl("$unused/").addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(AccountApi::class.java)
        val accounts = CloudAccountManager(context, accountApi, store, db.profileDao(), PlaylistRemote(db), DispatcherHolder(db),
            ChannelRemote(db), gson)
        val profiles = ProfileRepository(db.profileDao(), db.watchHistoryDao(), db.favoriteDao(), db.watchedMarkDao(),
            PlaylistRemote(db), DispatcherHolder(db), ChannelRemote(db), store, accounts, gson)
        return IptvRepositoryImpl(db, PlaylistParser(), MetadataCache(), AppHttpClients.xtreamApi(),
            AppHttpClients.tmdbApi(unused), AppHttpClients.general(), AppHttpClients.stremioClient(), store,
            SettingsReader(context), RatingEnricher(context, db, AppHttpClients.tmdbApi(unused)), accounts, profiles, gson, context)
    }

    @Test
    fun programsForChannelsKeepsOverlappingProgrammesOfTheAskedChannels() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val repository = repository(context, db)
        fun program(id: String, tvgId: String?, channelId: String?, start: Long, stop: Long, playlistId: String = "pl") =
            EpgProgramEntity(id = id, playlistId = playlistId, channelId = channelId, tvgId = tvgId, title = id, startTime = start, stopTime = stop)
        repository.epgProgramDao.insertAll(listOf(
            program("late", "haber1", null, 150, 250),
            program("early", "Haber1", null, 50, 150),
            program("byChannelId", null, "c7", 180, 220),
            program("after", "haber1", null, 250, 300),
            program("otherChannel", "spor1", null, 120, 130),
            program("otherPlaylist", "haber1", null, 120, 130, playlistId = "pl2"),
        ))

        val programs = EpgProgramQueries(repository, 2).programsForChannels("pl", 100, 200, listOf("HABER1", "c7")).first()

        assertEquals(listOf("early", "late", "byChannelId"), (programs as List<*>).map { (it as EpgProgram).title })
        db.close()
    }
}
