package com.obdadex.iptvstream.ui.navigation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.obdadex.iptvstream.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.playlistDao

/**
 * Test helper for the AddSource route tests: signs [email] in through the Splash screen (password "secret123"), opens
 * Screen.AddSource on the host's back stack and returns the stack once the form shows.
 */
fun openAddSource(compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>, email: String): SnapshotStateList<Screen> {
    return signInAndOpen(compose, email, Screen.AddSource) {
        compose.shown("Playlist name")
    }
}

/** Clicks the AddSource form's [button] (its submit) and waits for [summary] (a part of the import summary) to show. */
fun saveAddSource(compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>, summary: String,
                  button: String = "Add playlist") {
    compose.onAllNodesWithText(button).filterToOne(hasClickAction()).performClick()
    compose.waitUntil(30_000) { compose.shown(summary, substring = true) }
}

/** The single source the running app has stored (the AddSource tests start with none). */
fun onlyStoredSource(compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>) =
    runBlocking { compose.activity.repository.playlistDao.observeAll().first() }.single()

/** An M3U file's text with three live channels in two groups (News One, News Two; Sport One), as the file tests pick it. */
val THREE_CHANNEL_M3U = """
    #EXTM3U
    #EXTINF:-1 group-title="News",News One
    http://127.0.0.1:9/live/1.ts
    #EXTINF:-1 group-title="News",News Two
    http://127.0.0.1:9/live/2.ts
    #EXTINF:-1 group-title="Sport",Sport One
    http://127.0.0.1:9/live/3.ts
""".trimIndent()
