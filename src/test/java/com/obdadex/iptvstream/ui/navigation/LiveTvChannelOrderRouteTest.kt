package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.pressKey
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 12's channel order through the running app: on the Live TV tab's channel grid (the first commit's
 * ChannelListPanel), the menu key on a focused channel opens its dialog, whose Reorder asks for a number that is
 * stored as the channel's custom order; the "All" group then lists that channel first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class LiveTvChannelOrderRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("order@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theMenuKeyOnAChannelOpensItsDialogWhoseReorderStoresItsOrder() {
        val card = focusLiveTvCard(compose, "order@example.com", "Spor Arena")
        card.performKeyInput { pressKey(Key.Menu) }
        compose.waitUntil(5_000) { compose.shown("Reorder") }
        compose.onNodeWithText("Reorder").performClick()
        compose.waitUntil(5_000) { compose.shown("OK") }
        compose.onNode(hasSetTextAction() and hasText("#")).performTextReplacement("7")
        compose.onNodeWithText("OK").performClick()

        val database = compose.activity.repository.appDatabase.openHelper.readableDatabase
        fun order() = database.query("SELECT customOrder FROM channels WHERE name = ?", arrayOf<Any?>("Spor Arena"))
            .use { if (it.moveToFirst() && !it.isNull(0)) it.getInt(0) else null }
        compose.waitUntil(20_000) { order() == 7 }

        // A group change reloads the list: back on "All", Spor Arena (order 7) comes before Haber One (no order).
        fun place(name: String) = compose.onAllNodesWithText(name)[0].fetchSemanticsNode().boundsInRoot
            .let { it.top * 100_000 + it.left }
        compose.onAllNodesWithText("Haber").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { !compose.shown("Spor Arena") }
        compose.onAllNodesWithText("All").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Spor Arena") && place("Spor Arena") < place("Haber One") }
    }
}
