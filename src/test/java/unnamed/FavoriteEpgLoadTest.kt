// Job 45 ("What's on today") through the first commit's FavoriteEpgLoad and ChannelEpgLoader: the
// active playlist's remaining programmes of today, favourite channel first, go to the account
// server's AI endpoint (stubs.AccountServer, task "epg"), and its reply ends the chat.
package unnamed

import androidx.room.Room
import com.google.gson.Gson
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.LoginRequest
import com.obdadex.iptvstream.data.remote.ai.AiApi
import com.obdadex.iptvstream.data.repository.testRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.AccountServer
import java.text.SimpleDateFormat
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteEpgLoadTest {
    @Test
    fun todaysProgrammesGoToTheAiFavouriteFirst() = runBlocking {
        // now is read once, and every programme time and the time zone offset below are derived
        // from it.
        val now = System.currentTimeMillis()
        // "Today" is the device's day: a time zone where it is now about noon keeps the programmes inside it.
        val zone = TimeZone.getDefault()
        // The offset is 12 h minus the time of day in UTC. For example, at 09:00 UTC, now % 86 400
        // 000 is 9 h, so the offset is +3 h and local time is noon. Programmes a few minutes away
        // then fall on the same local day.
        TimeZone.setDefault(SimpleTimeZone((12 * 3_600_000L - now % 86_400_000L).toInt(), "noon"))
        val server = AccountServer().start()
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            // Trimming and re-adding the slash leaves exactly one trailing slash, which Retrofit
            // requires on a base URL.
            val retrofit = Retrofit.Builder().baseUrl(server.baseUrl().trimEnd('/') + "/")
                .addConverterFactory(GsonConverterFactory.create(Gson())).build()
            val accountApi = retrofit.create(AccountApi::class.java)
            val store = AccountSettingsStore(context)
            val manager = CloudAccountManager(context, accountApi, store, db.profileDao(), PlaylistRemote(db),
                DispatcherHolder(db), ChannelRemote(db), Gson())
            accountApi.register(LoginRequest("ann@example.com", "secret123", "Ann"))
            // The manager must be signed in before the AI request is made, because the remaining
            // quota checked at the end comes back from that request.
            assertTrue(manager.loginWithPassword("ann@example.com", "secret123"))

            val repository = testRepository(context, db)
            db.playlistDao().upsert(PlaylistEntity(id = "pl", name = "Home", type = "M3U_URL", isActive = true))
            // Arena (c2) is the favourite. Kids (c3) has no tvg-id, so its programme can only be
            // linked through channel id c3.
            db.channelDao().insertAll(listOf(
                ChannelEntity(id = "c1", playlistId = "pl", name = "Haber", groupTitle = "G", streamUrl = "http://h/1.ts", tvgId = "haber.tr", channelNumber = 1),
                ChannelEntity(id = "c2", playlistId = "pl", name = "Arena", groupTitle = "G", streamUrl = "http://h/2.ts", tvgId = "arena.tr", channelNumber = 2, isFavorite = true),
                ChannelEntity(id = "c3", playlistId = "pl", name = "Kids", groupTitle = "G", streamUrl = "http://h/3.ts", channelNumber = 3),
            ))
            // t is one minute ahead, so these programmes have not started yet.
            val t = now + 60_000L
            fun program(title: String, tvgId: String?, channelId: String?, start: Long) = EpgProgramEntity(
                playlistId = "pl", channelId = channelId, tvgId = tvgId, title = title, startTime = start, stopTime = start + 600_000L)
            // "Already on" started 5 minutes ago and is still running, yet it is missing from the
            // expected text. Programmes that have already begun are left out, even with a matching
            // upper-case tvg-id.
            repository.epgProgramDao.insertAll(listOf(
                program("Already on", "HABER.TR", null, now - 300_000L),
                program("Evening news", "haber.tr", null, t),
                program("Derby", "arena.tr", null, t + 600_000L),
                program("Cartoons", null, "c3", t),
            ))
            // The nulls are dependencies this load does not use. The repository-backed helpers all
            // read the same in-memory database.
            val viewModel = ChatViewModel(AiChatClient(retrofit.create(AiApi::class.java), manager, Gson()), manager,
                AppSettings2(manager, PurchaseManager(context, manager), store, context), PlaylistDataSource(repository, 1), null,
                EpgProgramQueries(repository, 4), ChannelQueryService(repository, 0), null, null, SettingsRepository(store))

            // The load builds the programme text, sends it to the AI endpoint and ends the chat
            // with the reply.
            FavoriteEpgLoad(viewModel).load()

            val hm = SimpleDateFormat("HH:mm", Locale.ROOT)
            // Each expected line reads "channel HH:mm-HH:mm: title", formatted in the shifted
            // default zone the load also uses.
            fun line(channel: String, start: Long, title: String) = "$channel ${hm.format(Date(start))}-${hm.format(Date(start + 600_000L))}: $title"
            val state = viewModel.uiStateFlow.value as AssistantUiState
            // The favourite Arena comes first even though Derby starts later than the other two
            // programmes.
            assertEquals(
                listOf(line("Arena", t + 600_000L, "Derby"), line("Haber", t, "Evening news"), line("Kids", t, "Cartoons")).joinToString("\n"),
                (state.messages.last() as UserMessage).text,
            )
            assertEquals(false, state.sending)
            // One request was spent, so the quota reported back is the daily limit minus one.
            assertEquals(AccountServer.AI_DAILY_LIMIT - 1, state.remaining)
        } finally {
            // The default time zone is global to the JVM, so it is restored for the tests that
            // follow.
            TimeZone.setDefault(zone)
            db.close()
            server.stop()
        }
    }
}
