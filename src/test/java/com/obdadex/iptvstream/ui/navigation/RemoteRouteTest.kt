package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 39 through the running app: on the Remote route, a second device of the account (a TV registered on the
 * account server) is listed as online; choosing it and pressing OK queues the "ok" command for that device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class RemoteRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("remote@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val http = OkHttpClient()

    @Test
    fun okPressedForTheChosenDeviceIsQueuedForIt() {
        val (tvToken, tvId) = chooseRemoteTarget(compose, accountServer, "remote@example.com", "Living room TV")
        compose.onNodeWithText("OK").performClick()

        var commands = emptyList<String>()
        compose.waitUntil(20_000) {
            commands = accountServer.call("api/remote/poll?device_id=$tvId", tvToken, null).getAsJsonArray("commands")
                .map { it.asJsonObject.get("command").asString }
            commands.isNotEmpty()
        }
        assertEquals(listOf("ok"), commands)
    }
}
