// Tests of the first commit's AccountApi and AiApi clients (built through Retrofit as
// ServiceFactory cases 1 and 23 build them) against stubs.AccountServer, the account server's
// stand-in, plus the failure shapes the callers in CloudAccountManager and AiChatClient read.
package com.obdadex.iptvstream.data.remote.account

import com.google.gson.Gson
import com.obdadex.iptvstream.data.remote.ai.AiApi
import com.obdadex.iptvstream.data.remote.ai.AiRequest
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.AccountServer

/**
 * Runs the AccountApi and AiApi clients against a fresh stubs.AccountServer that setUp starts
 * before each test and tearDown stops after it. The tests check successful calls and the failure
 * shapes: HTTP codes, error bodies and thrown IOExceptions.
 */
class AccountApiTest {
    private lateinit var server: AccountServer
    private lateinit var api: AccountApi

    /** ServiceFactory's way: general client (30 s limits), base URL with one trailing slash, a fresh Gson converter. */
    private fun <T> client(baseUrl: String, type: Class<T>): T {
        val http = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // trimEnd followed by one "/" gives exactly one trailing slash whether or not the caller
        // passed one, which Retrofit needs in a base URL.
        return Retrofit.Builder()
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(http)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(type)
    }

    /**
     * Registers an account and returns its token already prefixed with "Bearer " for the
     * authenticated calls. The double-bang operators make a failed registration throw here.
     */
    private fun signUp(email: String = "ann@example.com"): String = runBlocking {
        "Bearer " + api.register(LoginRequest(email, "secret123", "Ann")).body()!!.token!!
    }

    @Before
    fun setUp() {
        server = AccountServer().start()
        api = client(server.baseUrl(), AccountApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun registerThenSignInThenMeReturnsThatUser() = runBlocking {
        val registered = api.register(LoginRequest("ann@example.com", "secret123", "Ann")).body()!!
        val login = api.login(LoginRequest("ann@example.com", "secret123"))

        assertTrue(login.isSuccessful)
        // The token from the login call, not from registration, is what me is called with, and the
        // user it returns must carry the id that registration gave.
        val me = api.me("Bearer " + login.body()!!.token).body()!!.user!!
        assertEquals(registered.user!!.id, me.id)
        assertEquals("ann@example.com", me.email)
        assertEquals("Ann", me.name)
        assertFalse(me.premium)
    }

    @Test
    fun wrongPasswordGivesErrorBodyTheAppReads() = runBlocking {
        signUp()
        // The account is created first, so the 401 comes from the wrong password and not from an
        // unknown user.
        val response = api.login(LoginRequest("ann@example.com", "wrong-password"))

        // CloudAccountManager.authErrorMessage: no body on failure, so the error body is parsed as AuthResponse.
        assertEquals(401, response.code())
        assertNull(response.body())
        assertEquals("invalid_credentials", Gson().fromJson(response.errorBody()!!.string(), AuthResponse::class.java).error)
    }

    @Test
    fun signedOutTokenGets401() = runBlocking {
        val bearer = signUp()
        // After logout the same bearer value is sent again, and the server must refuse it.
        api.logout(bearer)

        // callAuthenticated ends the local session on exactly this code.
        assertEquals(401, api.me(bearer).code())
    }

    @Test
    fun unreachableServerThrowsIOException() {
        // Port 0 picks a free port, and the socket is closed at once, so the client connects to a
        // port with nothing listening.
        val closedPort = ServerSocket(0).use { it.localPort }
        val offline = client("http://127.0.0.1:$closedPort", AccountApi::class.java)

        assertThrows(IOException::class.java) { runBlocking { offline.login(LoginRequest("a@example.com", "x")) } }
    }

    @Test
    fun truncatedReplyThrowsIOException() {
        // This server answers every path with status 200 and JSON that stops mid-string. The
        // length header matches the bytes, so the transfer completes, and the parse of the cut-off
        // body is what fails, surfacing as an IOException.
        val broken = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        broken.createContext("/") { ex ->
            val body = """{"user":{"id":"1","email":"a@""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        broken.start()
        try {
            val brokenApi = client("http://127.0.0.1:${broken.address.port}", AccountApi::class.java)
            // The callers wrap every call in runCatching and treat a throw as "network" / null.
            assertThrows(IOException::class.java) { runBlocking { brokenApi.me("Bearer x") } }
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            broken.stop(0)
        }
    }

    @Test
    fun phoneClaimsTvPairingCodeAndTvGetsSession() = runBlocking {
        val bearer = signUp()
        // The pairing code is created with no bearer, and its status reads unpaired until a
        // signed-in account claims it.
        val created = api.pairCreate().body()!!
        assertTrue(created.expiresIn > 0)
        assertFalse(api.pairStatus(created.code!!).body()!!.paired)

        assertEquals(true, api.pairClaim(bearer, PairClaimRequest(created.code!!)).body()!!.ok)

        val status = api.pairStatus(created.code!!).body()!!
        assertTrue(status.paired)
        // The session token handed out after the claim must belong to the same user as the account
        // that claimed it.
        assertEquals(api.me(bearer).body()!!.user!!.id, api.me("Bearer " + status.token).body()!!.user!!.id)
    }

    @Test
    fun remoteCommandIsPolledAckedAndGoneDeviceIs404() = runBlocking {
        val bearer = signUp()
        val tv = api.registerDevice(bearer, DeviceRegisterRequest("Living room", "tv")).body()!!.deviceId!!
        api.remoteSend(bearer, RemoteSendRequest(tv, "key", "DPAD_UP"))

        // single() also checks that exactly one command is queued for the device.
        val command = api.remotePoll(bearer, tv).body()!!.commands.single()
        assertEquals("DPAD_UP", command.payload)
        assertTrue(command.createdAt > 0)
        // Acknowledging by id removes the command, so the next poll for the device is empty.
        api.remoteAck(bearer, RemoteAckRequest(listOf(command.id)))
        assertTrue(api.remotePoll(bearer, tv).body()!!.commands.isEmpty())

        // Once the device is removed, polling for it answers 404 instead of an empty list.
        api.removeDevice(bearer, DeviceRemoveRequest(tv))
        // CloudAccountManager.pollRemoteCommands reports DeviceGone on 404.
        assertEquals(404, api.remotePoll(bearer, tv).code())
    }

    @Test
    fun favoritesPushedForAProfileArePulledForThatProfileOnly() = runBlocking {
        val bearer = signUp()
        val entry = CloudFavoriteEntry(k = "movie:42", kind = "movie", title = "Sintel", at = 1000L)
        // The favourite is pushed under profile "kids"; reading without a profile must not return
        // it, so favourites are kept per profile.
        api.pushFavorites(bearer, FavoritesPushRequest(entries = listOf(entry), profile = "kids"))

        assertEquals(listOf(entry), api.favorites(bearer, "kids").body()!!.favorites)
        assertTrue(api.favorites(bearer).body()!!.favorites.isEmpty())
    }

    @Test
    fun aiChatNamesCatalogTitlesAndCountsQuota() = runBlocking {
        // AiApi receives the bare token with "Bearer " added again in the call below.
        val token = signUp().removePrefix("Bearer ")
        val ai = client(server.baseUrl(), AiApi::class.java)
        // The context lists catalogue titles by section, one line each.
        val context = "The user's IPTV catalog.\nMovies: Sintel, Big Buck Bunny\nLive TV: News One\n"

        // AiChatClient.send sends "Bearer <token>" and reads reply and remaining.
        val reply = ai.ai("Bearer $token", AiRequest(task = "chat", message = "Is big buck bunny fun?", context = context)).body()!!

        assertEquals("From your catalogue: Big Buck Bunny", reply.reply)
        // After one request on a new account, remaining is one below the daily limit.
        assertEquals(AccountServer.AI_DAILY_LIMIT - 1, reply.remaining)
        assertNull(reply.error)
    }
}
