package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 39's text keyboard through the running app: on the Remote route, with the account's TV chosen as the target,
 * typing "a" then "b" on the on-screen keyboard queues a "text" command for each character for that TV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class RemoteKeyboardRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("keys@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun typedCharactersAreSentAsTextToTheChosenDevice() {
        val (tvToken, tvId) = chooseRemoteTarget(compose, accountServer, "keys@example.com", "Bedroom TV")
        fun queued() = accountServer.call("api/remote/poll?device_id=$tvId", tvToken, null).getAsJsonArray("commands")
            .map { it.asJsonObject.get("command").asString + ":" + it.asJsonObject.get("payload").asString }

        compose.onNodeWithText("a").performClick()
        compose.waitUntil(20_000) { queued().size == 1 }
        compose.onNodeWithText("b").performClick()
        compose.waitUntil(20_000) { queued().size == 2 }
        assertEquals(listOf("text:a", "text:b"), queued())
    }
}
