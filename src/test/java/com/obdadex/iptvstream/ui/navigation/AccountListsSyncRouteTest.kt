package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.room.util.performSuspending
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.XtreamPanel
import unnamed.ChannelQueryService
import unnamed.WatchHistorySaver
import unnamed.syncOnStart

/**
 * Job 37's favourites, watch history and watched marks, two devices on one account. Device A (this app) favourites two
 * channels, saves a film part-way and marks an episode watched, and its push paths send them up. Device B (the same app
 * with its source and these rows gone, signed in again) gets them at sign-in: the Favorites tab lists the channels,
 * the film is in the history at A's position, the episode is marked watched. A favourite removed on A is gone on B
 * after B's next start sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AccountListsSyncRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("lists@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)
    private val panel = XtreamPanel().start()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun favouritesHistoryAndWatchedMarksReachTheSecondDevice() {
        val email = "lists@example.com"
        addPanelM3u(compose, email, panel)
        val repository = compose.activity.repository
        val source = onlyStoredSource(compose)
        val database = repository.appDatabase
        val film = runBlocking { database.movieDao().getByPlaylist(source.id) }.first()
        val series = runBlocking { database.seriesDao().getSeriesForPlaylist(source.id) }.first()
        runBlocking {
            for (channel in database.channelDao().getByPlaylist(source.id).filter { it.name.startsWith("Haber") })
                ChannelQueryService(repository, 1).addFavorite(source.id, channel.id, FavoriteType.LIVE)
            WatchHistorySaver(ContentType.MOVIE, repository, 600_000L, source.id, film.id, 3_600_000L, film.name,
                null, film.streamUrl, null, null).save()
        }
        openRoute(compose, Screen.SeriesDetail(series.id)) { compose.shown("Mark watched") }
        compose.onAllNodesWithText("Mark watched")[0].performClick()
        fun cloud(kind: String) = accountServer.call("api/$kind?profile=", accountServer.token(email), null).getAsJsonArray(kind)
        compose.waitUntil(20_000) { cloud("favorites").size() == 2 && cloud("history").size() == 1 && cloud("watched").size() > 0 }

        // Device B: no source, favourite, history entry or watched mark, and signed out.
        signInAsSecondDevice(compose, email) {
            performSuspending(database, false, true) { connection ->
                for (table in listOf("favorites", "watch_history", "watched_marks"))
                    connection.prepare("DELETE FROM $table").use { it.step() }
            }
        }
        // The history page reads its rows when it opens, so it is opened once the sign-in's sync has stored the entry.
        fun history() = runBlocking { database.watchHistoryDao().getHistory(source.id, "") }
        compose.waitUntil(30_000) { history().isNotEmpty() }
        assertEquals(listOf(600_000L), history().map { it.positionMs })
        openRoute(compose, Screen.Favorites) { compose.shown("Haber One") && compose.shown("Haber Two") }
        openRoute(compose, Screen.WatchHistory) { compose.shown(film.name) }
        openRoute(compose, Screen.SeriesDetail(series.id)) { compose.shown("Mark unwatched") }

        // Device A removes Haber Two (its cloud key, as its toggle sends it); B's next start sync drops it.
        val key = cloud("favorites").map { it.asJsonObject }.first { it.get("title").asString == "Haber Two" }.get("k").asString
        accountServer.call("api/favorites/remove", accountServer.token(email), """{"keys":["$key"],"profile":""}""")
        runBlocking { syncOnStart(compose.activity.application as ObdadexIptvApplication) }
        openRoute(compose, Screen.Favorites) { compose.shown("Haber One") && !compose.shown("Haber Two") }
    }
}
