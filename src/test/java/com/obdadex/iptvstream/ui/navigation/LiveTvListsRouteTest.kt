/*
 * Follows one profile's custom channel list from creation to edit, checking the screen, the local
 * Room tables and the account server. A profile with a PIN is created and opened first, and the
 * test waits until the repository reports it as current before any list is made. The saved list is
 * read back by profile id, its items compared by stream URL, and the server copy compared by id,
 * name and item names. Picking the list hides the extra Film Gece channel, and after one removal
 * the test polls the server until the edit appears before checking the local items.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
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
 * Job 13 through the running app: on the Live TV tab a new custom list gets a name and two channels and is saved
 * (the first commit's saveChannelList, which stores it and syncs it to the account server); picking the list shows
 * only its channels, and editing it (one channel removed) is stored and synced again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h3000dp")
class LiveTvListsRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("lists@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aListIsCreatedWithTwoChannelsShownAndEdited() {
        // The extra Film entry is never added to the list, so its absence after the list is picked
        // shows that the list filter works.
        signInWithLiveSource(compose, "lists@example.com", """
            #EXTINF:-1 tvg-id="film1" group-title="Film",Film Gece
            http://127.0.0.1:9/live/film1.ts
            """)
        val repository = compose.activity.repository

        // The lists belong to the active profile: one is created and chosen on the Profiles chooser first.
        createProfile(compose, "Ann") { compose.onNodeWithText("Profile PIN (optional)").performTextInput("1234") }
        // Requiring a clickable node without a set-text action skips the name field that also
        // holds Ann, leaving the profile's own entry.
        compose.onNode(hasText("Ann") and hasClickAction() and !hasSetTextAction()).performClick()
        compose.waitUntil(5_000) { compose.shown("PIN for Ann") }
        compose.onNodeWithText("PIN").performTextInput("1234")
        compose.onNodeWithText("Open profile").performClick()
        val ann = runBlocking { repository.appDatabase.profileDao().getAll() }.single { it.name == "Ann" }
        // Lists are stored per profile, so creating one before the switch completes would file it
        // under the wrong profile id.
        compose.waitUntil(20_000) { runBlocking { repository.currentProfileId() } == ann.id }

        clickWhenShown(compose, "Live TV")
        clickWhenShown(compose, "New list")
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Evening")
        clickWhenShown(compose, "Add to list: Spor Arena")
        clickWhenShown(compose, "Add to list: Haber One")
        compose.waitUntil(20_000) { compose.shown("2 channels in the list") }
        clickWhenShown(compose, "Save list")
        compose.waitUntil(20_000) { compose.shown("List: Evening") && compose.shown("New list") }

        val profileId = runBlocking { repository.currentProfileId() }
        val stored = runBlocking { repository.appDatabase.channelListDao().getForProfile(profileId) }.single()
        assertEquals("Evening", stored.name)
        // The expected URL order matches the order of the Add to list clicks, Spor Arena first, so
        // stored items keep insertion order.
        assertEquals(listOf("http://127.0.0.1:9/live/spor1.ts", "http://127.0.0.1:9/live/haber1.ts"),
            runBlocking { repository.appDatabase.channelListItemDao().getItems(stored.id) }.map { it.url })
        val cloud = runBlocking { repository.cloudAccountManager.fetchLists(profileId) }.single()
        assertEquals(listOf(stored.id, "Evening"), listOf(cloud.id, cloud.name))
        assertEquals(listOf("Spor Arena", "Haber One"), cloud.items.map { it.name })

        clickWhenShown(compose, "List: Evening")
        compose.waitUntil(20_000) { !compose.shown("Film Gece") && compose.shown("Spor Arena") && compose.shown("Haber One") }

        clickWhenShown(compose, "Edit list: Evening")
        clickWhenShown(compose, "Remove from list: Haber One")
        // The count label is matched exactly, so the wait ends only once the removal shows in the
        // form.
        compose.waitUntil(20_000) { compose.shown("1 channels in the list") }
        clickWhenShown(compose, "Save list")
        compose.waitUntil(20_000) { compose.shown("New list") }
        // The server copy is polled because its sync can finish after the screen is back on New
        // list; the local rows are checked afterwards under the same stored id.
        compose.waitUntil(20_000) {
            runBlocking { repository.cloudAccountManager.fetchLists(profileId) }.single().items.map { it.name } == listOf("Spor Arena")
        }
        assertEquals(listOf("http://127.0.0.1:9/live/spor1.ts"),
            runBlocking { repository.appDatabase.channelListItemDao().getItems(stored.id) }.map { it.url })
    }
}
