package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.SourceUpsertRequest
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CloudAccountManager
import unnamed.appGraph

/**
 * Job 10 through the running app and the first commit's source row: with two imported sources, the Settings route's
 * Sources section (its menu's "Sources", then the panel scrolled to the rows) shows both; its Activate makes the second
 * the active one in the repository, and its Delete removes it there and from the account server's copy of the sources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class ManageSourcesRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("manage@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val lists = "http://127.0.0.1:9"

    @Test
    fun activateThenDeleteTheSecondSource() {
        signInThroughSplash(compose, "manage@example.com")

        val repository = compose.activity.repository
        val dao = repository.appDatabase.playlistDao()
        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        val api = appGraph.accountApiProvider.get() as AccountApi
        runBlocking {
            repository.importActiveM3u("second", "#EXTM3U\n#EXTINF:-1 group-title=\"Spor\",Spor One\n$lists/live/spor1.ts")
            dao.upsert(dao.getById("second")!!.copy(name = "Second", url = "$lists/second.m3u", createdAt = 2_000L, isActive = false))
            repository.importActiveM3u("first", "#EXTM3U\n#EXTINF:-1 group-title=\"Haber\",Haber One\n$lists/live/haber1.ts")
            dao.upsert(dao.getById("first")!!.copy(name = "First", url = "$lists/first.m3u", createdAt = 1_000L))
            manager.callAuthenticated { api.upsertSource(it, SourceUpsertRequest("m3u", "First", "$lists/first.m3u", id = "cloud-first")) }
            manager.callAuthenticated { api.upsertSource(it, SourceUpsertRequest("m3u", "Second", "$lists/second.m3u", id = "cloud-second")) }
        }
        openSettingsSources(compose, "Second")

        compose.onNodeWithText("Activate").performClick()
        compose.waitUntil(20_000) { runBlocking { dao.getActive()?.id } == "second" }
        // Newest first: the second source's row comes first, and now holds the Active badge.
        compose.waitUntil(20_000) {
            compose.onNodeWithText("Active").fetchSemanticsNode().boundsInRoot.top <
                compose.onNodeWithText("First").fetchSemanticsNode().boundsInRoot.top
        }
        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        compose.waitUntil(20_000) { runBlocking { dao.getById("second") } == null }
        assertEquals(listOf("first"), runBlocking { dao.observeAll().first() }.map { it.id })
        assertEquals(listOf("cloud-first"), runBlocking { manager.fetchSources() }!!.map { it.id })
    }
}
