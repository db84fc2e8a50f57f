// Job 44 (AI chat) through the first commit's AiChatClient, built as ServiceFactory case 22 builds it
// (AiApi over Retrofit, CloudAccountManager as the session, Gson), against stubs.AccountServer,
// the account server's stand-in.
package unnamed

import androidx.room.Room
import com.google.gson.Gson
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.LoginRequest
import com.obdadex.iptvstream.data.remote.ai.AiApi
import com.obdadex.iptvstream.data.remote.ai.AiRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.AccountServer

/**
 * Builds AiChatClient by hand: one Retrofit instance on the local account server serves both the
 * account API and the AI API, and a per-test in-memory Room database backs the account manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the manager needs no app start
class AiChatClientTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * setUp starts and tearDown stops.
     */
    private val server = AccountServer()
    private lateinit var db: AppDatabase
    private lateinit var accountApi: AccountApi
    private lateinit var manager: CloudAccountManager
    private lateinit var client: AiChatClient

    @Before
    fun setUp() {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // Retrofit rejects a base URL that does not end in '/', so any trailing slashes are
        // trimmed and exactly one is appended.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl().trimEnd('/') + "/")
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        accountApi = retrofit.create(AccountApi::class.java)
        manager = CloudAccountManager(context, accountApi, AccountSettingsStore(context), db.profileDao(),
            PlaylistRemote(db), DispatcherHolder(db), ChannelRemote(db), Gson())
        // The client is given the same manager, so a sign-in made through the manager is the
        // session the client's calls use.
        client = AiChatClient(retrofit.create(AiApi::class.java), manager, Gson())
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    @Test
    fun chatReplyNamesTheCatalogTitleTheMessageMentions() = runBlocking {
        // Registering through the API alone leaves the manager signed out; only the next line
        // changes its state.
        accountApi.register(LoginRequest("ann@example.com", "secret123", "Ann"))
        assertTrue(manager.loginWithPassword("ann@example.com", "secret123"))
        // The session's first turn carries the catalogue; the next turn through chat names a title of it.
        val catalog = "The user's IPTV catalog.\nMovies: Sintel, Big Buck Bunny\nLive TV: News One\n"
        // This first turn under session s1 carries the catalogue text as context and uses one unit
        // of the daily AI quota.
        assertTrue(client.send(AiRequest(task = "chat", sessionId = "s1", message = "Hi", context = catalog)) is AiResult.Success)

        val reply = client.chat("s1", arrayListOf(AiTurnDto("user", "Hi")), "Is big buck bunny fun?")

        // Two AI calls have now run, the send above and this chat, hence AI_DAILY_LIMIT - 2. The
        // title comes back as "Big Buck Bunny", with the catalogue's casing, although the question
        // wrote it in lowercase.
        assertEquals(AiResult.Success(AccountServer.AI_DAILY_LIMIT - 2, "From your catalogue: Big Buck Bunny"), reply)
    }

    @Test
    fun chatWithoutSignInIsNotSignedIn() = runBlocking {
        // No login happened in this test, so the chat fails with NOT_SIGNED_IN even though the
        // turn list is empty.
        assertEquals(AiResult.Error(AiStatus.NOT_SIGNED_IN), client.chat("s1", arrayListOf(), "Is Sintel good?"))
    }
}
