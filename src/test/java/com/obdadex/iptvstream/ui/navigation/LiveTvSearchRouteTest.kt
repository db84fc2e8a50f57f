/*
 * Seeds a guide programme for the Spor Arena channel that is on air when the Live TV tab opens,
 * then checks that the channel shows a Now line for it. A partial lower-case query, spo, must hide
 * Haber One and keep Spor Arena, so the search is case-insensitive and matches prefixes. After the
 * favourite button is pressed, the favourites for the current profile are read from the database
 * and mapped back through the channel table to pairs of name and type.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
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
import unnamed.currentProfileId

/**
 * Job 12 through the running app: on the Live TV tab a channel shows the programme on air from the guide, typing in
 * the search field narrows the channels (ChannelSearchViewModel's text query), and the channel's favourite button
 * stores it as a favourite of the active profile and then reads as "Remove from favorites".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h3000dp")
class LiveTvSearchRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("livesearch@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun searchNarrowsTheChannelsAndTheFavouriteButtonStoresOne() {
        signInWithLiveSource(compose, "livesearch@example.com")
        val repository = compose.activity.repository
        // The programme starts ten minutes before now and stops an hour after, so the clock stays
        // inside its window for the whole test; playlistId and tvgId tie it to the channel whose
        // Now line the next wait expects.
        runBlocking {
            val now = System.currentTimeMillis()
            repository.appDatabase.epgDao().insertAll(listOf(
                EpgProgramEntity(playlistId = "home", tvgId = "spor1", title = "Derby Night", startTime = now - 600_000, stopTime = now + 3_600_000),
            ))
        }

        compose.onAllNodesWithText("Live TV").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Haber One") && compose.shown("Spor Arena") && compose.shown("Now: Derby Night") }

        compose.onNode(hasSetTextAction() and hasText("Search channels")).performTextInput("spo")
        compose.waitUntil(20_000) { !compose.shown("Haber One") && compose.shown("Spor Arena") }

        // Filtering to the one clickable node with this label sends the press to the button
        // itself.
        compose.onAllNodesWithText("Add to favorites: Spor Arena").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Remove from favorites: Spor Arena") }
        val favourites = runBlocking {
            repository.appDatabase.favoriteDao().getAll(repository.currentProfileId())
        }
        // Each favourite's streamId is resolved through the channel table, so the check proves it
        // points at the Spor Arena row and has the LIVE type, not merely that a favourite exists.
        assertEquals(listOf("Spor Arena" to FavoriteType.LIVE.name), favourites.map { f ->
            runBlocking { repository.appDatabase.channelDao().getById(f.streamId) }?.name to f.type
        })
    }
}
