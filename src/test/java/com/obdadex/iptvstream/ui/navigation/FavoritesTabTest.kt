/*
 * Signs in and imports a two-channel M3U as the active source "pl1". It marks one channel as a
 * LIVE favourite through ChannelQueryService and then opens the Favorites route. Only that channel
 * must be listed, and clicking it must put a Player for its stream on top of the host's back
 * stack.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChannelQueryService

/**
 * Job 29 through the running app: a channel of the active source marked favourite through the first commit's
 * toggle (ChannelQueryService.addFavorite) is listed on the Favorites tab, and clicking it plays it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class FavoritesTabTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("favourites@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aChannelMarkedFavouriteIsListedAndPlays() {
        // The sign-in helper waits for the account's downloads and start sync to finish, so they
        // cannot race the import and favourite below.
        signInThroughSplash(compose, "favourites@example.com")

        val repository = compose.activity.repository
        val channel = runBlocking {
            // The raw string is not trimmed, so each line keeps its indentation; the name lookup
            // below holds only if the import reads indented lines.
            repository.importActiveM3u("pl1", """
                #EXTM3U
                #EXTINF:-1 group-title="Haber",Haber Kanali
                http://127.0.0.1:9/live/u/p/11.ts
                #EXTINF:-1 group-title="Spor",Spor Kanali
                http://127.0.0.1:9/live/u/p/12.ts
            """)
            // first throws if the import stored no channel named exactly "Haber Kanali".
            val channel = repository.appDatabase.channelDao().getByPlaylist("pl1").first { it.name == "Haber Kanali" }
            // The favourite is stored before the route opens, under the same playlist id the
            // import used.
            ChannelQueryService(repository, 1).addFavorite("pl1", channel.id, FavoriteType.LIVE)
            // The block returns the channel so its stored stream URL and id can be compared with
            // the Player's later.
            channel
        }

        val stack = openRoute(compose, Screen.Favorites) {
            compose.shown("Haber Kanali")
        }
        // The other channel of the same source must not appear, so an unfiltered channel list
        // would fail here.
        assertEquals(0, compose.onAllNodesWithText("Spor Kanali").fetchSemanticsNodes().size)

        compose.onNodeWithText("Haber Kanali").performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.Player }
        val player = stack.last() as Screen.Player
        // Expected values come from the stored row rather than literals.
        assertEquals(listOf(channel.streamUrl, "LIVE", channel.id), listOf(player.streamUrl, player.contentType, player.contentId))
    }
}
