// Jobs 34 (sign-in) and 36 (devices) through the first commit's CloudAccountManager, built as ServiceFactory case 0
// builds it (AccountApi over Retrofit, the settings store, the database's DAOs), against
// stubs.AccountServer, the account server's stand-in.
package unnamed

import androidx.room.Room
import com.google.gson.Gson
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.AccountServer

/**
 * Robolectric provides the Android context that the in-memory Room database and
 * AccountSettingsStore are built on. Each test builds its manager by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the manager needs no app start
class CloudAccountManagerTest {
    @Test
    fun passwordSignInShowsTheServersUserAndLogoutClearsTheSession() = runBlocking {
        // Each test starts its own server and in-memory database. It releases both in finally,
        // even when an assertion fails first.
        val server = AccountServer().start()
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(Gson())).build()
                .create(AccountApi::class.java)
            // The account is registered directly through the API, not through the manager, so the
            // manager is still signed out. The name the server returns is kept to compare with the
            // profile reloaded later.
            val name = api.register(LoginRequest("ann@example.com", "secret123", "Ann")).body()!!.user!!.name
            // PlaylistRemote, DispatcherHolder and ChannelRemote are all built on the same
            // in-memory db that supplies the profile DAO.
            val manager = CloudAccountManager(context, api, AccountSettingsStore(context), db.profileDao(),
                PlaylistRemote(db), DispatcherHolder(db), ChannelRemote(db), Gson())

            // A wrong password makes the call return false rather than throw. The server's error
            // code then appears unchanged in uiState.error.
            assertFalse(manager.loginWithPassword("ann@example.com", "wrong-pass"))
            assertEquals("invalid_credentials", manager.uiState.value.error)
            // The padded address must still sign in, so the test expects the spaces around it to
            // be ignored. This success must also reset the error left by the failed attempt, which
            // is checked below.
            assertTrue(manager.loginWithPassword(" ann@example.com ", "secret123"))
            manager.refreshProfile() // reloads the user from /api/me
            val state = manager.uiState.value
            assertTrue(state.loggedIn)
            assertEquals("ann@example.com", state.user?.email)
            assertEquals(name, state.user?.name)
            assertNull(state.error)

            // After logout, authHeader returns null. Later calls then have no token to send.
            manager.logout()
            assertFalse(manager.uiState.value.loggedIn)
            assertNull(manager.authHeader())
        } finally {
            db.close()
            server.stop()
        }
    }

    @Test
    fun aTvRegistersOnceAndIsRenamedThenRemoved() = runBlocking {
        val server = AccountServer().start()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true)
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(Gson())).build()
                .create(AccountApi::class.java)
            api.register(LoginRequest("tv@example.com", "secret123", "Tv"))
            val manager = CloudAccountManager(context, api, AccountSettingsStore(context), db.profileDao(),
                PlaylistRemote(db), DispatcherHolder(db), ChannelRemote(db), Gson())
            assertNull(manager.registerDevice()) // signed out: nothing registered
            assertTrue(manager.loginWithPassword("tv@example.com", "secret123"))
            val id = manager.registerDevice()!!
            // The second call sends the stored id again. It returns the same id and does not
            // create a second device entry.
            assertEquals(id, manager.registerDevice()) // the stored id is sent again, so no second device
            assertEquals(listOf("tv"), manager.fetchDevices().map { it.kind })

            assertTrue(manager.renameDevice(id, "Living room"))
            assertEquals("Living room", manager.fetchDevices().single().name)
            assertTrue(manager.removeDevice(id))
            assertTrue(manager.fetchDevices().isEmpty())
            assertFalse(manager.removeDevice(id))
        } finally {
            db.close()
            server.stop()
        }
    }
}
