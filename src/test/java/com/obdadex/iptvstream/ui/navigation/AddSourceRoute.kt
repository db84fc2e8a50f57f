package com.obdadex.iptvstream.ui.navigation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.obdadex.iptvstream.MainActivity

/**
 * Test helper for the AddSource route tests: signs [email] in through the Splash screen (password "secret123"), opens
 * Screen.AddSource on the host's back stack and returns the stack once the form shows.
 */
fun openAddSource(compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>, email: String): SnapshotStateList<Screen> {
    signInThroughSplash(compose, email)
    val stack = hostBackStack(compose.activity)
    compose.runOnUiThread { NavigationKt.navigateTo(stack.last(), stack, Screen.AddSource) }
    compose.waitUntil(20_000) { compose.onAllNodesWithText("Playlist name").fetchSemanticsNodes().isNotEmpty() }
    return stack
}

/** Clicks Save on the AddSource form and waits for [summary] (a part of the import summary) to show. */
fun saveAddSource(compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>, summary: String) {
    compose.onAllNodesWithText("Save").filterToOne(hasClickAction()).performClick()
    compose.waitUntil(30_000) { compose.onAllNodesWithText(summary, substring = true).fetchSemanticsNodes().isNotEmpty() }
}
