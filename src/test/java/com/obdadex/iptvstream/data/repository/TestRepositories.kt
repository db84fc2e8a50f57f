/*
 * Builds IptvRepositoryImpl for tests from real collaborators over a given Room database. The
 * account API and the TMDb clients point at a gateway address that defaults to a local port.
 * withTestRepository wraps this in runBlocking with a fresh in-memory database, which it closes
 * even if the block throws. importActiveM3u stores an active M3U file source row under the given
 * id and then imports M3U text into it.
 */
package com.obdadex.iptvstream.data.repository

import android.content.Context
import com.google.gson.Gson
import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.remote.AppHttpClients
import com.obdadex.iptvstream.data.remote.account.AccountApi
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AccountSettingsStore
import unnamed.ChannelRemote
import unnamed.CloudAccountManager
import unnamed.DispatcherHolder
import unnamed.MetadataCache
import unnamed.PlaylistParser
import unnamed.PlaylistRemote
import unnamed.ProfileRepository
import unnamed.RatingEnricher
import unnamed.SettingsReader

/** The repository wired as ServiceFactory wires it, over [db], with the account and TMDb servers at [gateway]. */
fun testRepository(context: Context, db: AppDatabase, gateway: String = "http://127.0.0.1:9"): IptvRepositoryImpl {
    // One Gson instance is shared by the Retrofit converter, the account manager, the profile
    // repository and the repository itself.
    val gson = Gson()
    val store = AccountSettingsStore(context)
    // Retrofit requires a base URL that ends in a slash, so one is appended to the gateway
    // address.
    val accountApi = Retrofit.Builder().baseUrl("$gateway/").addConverterFactory(GsonConverterFactory.create(gson))
        .build().create(AccountApi::class.java)
    // The account manager and the profile repository each get their own PlaylistRemote,
    // DispatcherHolder and ChannelRemote, all over the same database.
    val accounts = CloudAccountManager(context, accountApi, store, db.profileDao(), PlaylistRemote(db), DispatcherHolder(db),
        ChannelRemote(db), gson)
    val profiles = ProfileRepository(db.profileDao(), db.watchHistoryDao(), db.favoriteDao(), db.watchedMarkDao(),
        PlaylistRemote(db), DispatcherHolder(db), ChannelRemote(db), store, accounts, gson)
    // The TMDb API is built twice from the same gateway, once for the repository and once for
    // RatingEnricher.
    return IptvRepositoryImpl(db, PlaylistParser(), MetadataCache(), AppHttpClients.xtreamApi(),
        AppHttpClients.tmdbApi(gateway), AppHttpClients.general(), AppHttpClients.stremioClient(), store,
        SettingsReader(context), RatingEnricher(context, db, AppHttpClients.tmdbApi(gateway)), accounts, profiles, gson, context)
}

/** Runs [block] over an in-memory database and the repository over it ([testRepository]); the database is closed after. */
fun withTestRepository(gateway: String = "http://127.0.0.1:9", block: suspend (AppDatabase, IptvRepositoryImpl) -> Unit) =
    runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            // The repository is built inside the try, so a failure while wiring it still closes
            // the database.
            block(db, testRepository(context, db, gateway))
        } finally {
            db.close()
        }
    }

/** Stores playlist [id] as the active M3U file source and imports the M3U text [m3u] into it. */
suspend fun IptvRepositoryImpl.importActiveM3u(id: String, m3u: String) {
    appDatabase.playlistDao().upsert(PlaylistEntity(id = id, name = "Home", type = "M3U_FILE", isActive = true))
    // trimIndent strips the common indentation from multi-line literals, such as those the tests
    // pass in.
    importM3u(id, m3u.trimIndent().byteInputStream())
}
