/*
 * Sets up resume state before sign-in, then checks the route stack. It waits for the Splash form,
 * imports the live source and marks "Spor Arena" as watched now. It also turns auto-resume on in
 * DataStore, all before signing in. Only after sign-in is the host back stack read.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.datastore.preferences.core.edit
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
import unnamed.AppGraph
import unnamed.AppHelpers

/**
 * Job 3 through the running app: with "resume last channel" on, signing in on the Splash screen puts Home under the
 * source's last watched channel, which opens on the Player (the first commit's HomePlayerLoader).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class ResumeLastChannelRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("resume@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun signingInResumesTheLastWatchedChannel() {
        // The Splash form must be up before the import and the sign-in run against the activity.
        compose.waitUntil(60_000) { compose.shown("Email") }
        importLiveSource(compose)
        val repository = compose.activity.repository
        runBlocking {
            // single() fails if the "home" playlist holds zero or several channels named "Spor
            // Arena".
            val spor = repository.appDatabase.channelDao().getByPlaylist("home").single { it.name == "Spor Arena" }
            repository.appDatabase.channelDao().updateLastWatched(spor.id, System.currentTimeMillis())
            // The setting is written before sign-in, so it is already stored when the post-login
            // navigation reads it.
            AppGraph.get(compose.activity.application).edit { it[AppHelpers.autoResumeLastChannelKey] = true }
        }

        signInThroughSplash(compose, "resume@example.com")
        val stack = hostBackStack(compose.activity)
        compose.waitUntil(20_000) { stack.lastOrNull() is Screen.Player }
        assertEquals(Screen.Home, stack.first())
        val player = stack.last() as Screen.Player
        // Only the route's fields are compared, so no stream has to play at this URL.
        assertEquals(listOf("Spor Arena", "http://127.0.0.1:9/live/spor1.ts", "LIVE"),
            listOf(player.title, player.streamUrl, player.contentType))
    }
}
