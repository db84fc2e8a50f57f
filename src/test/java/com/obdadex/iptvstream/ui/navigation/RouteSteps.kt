// Test helper for the route tests: the opening steps several of them share (a Live TV source, an Xtream panel and
// its guide, the Settings page's sections, switches and Sources page, the profile form, the Remote page's chosen
// device, a movie on the Player, a film in the watch history), written once.
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.google.gson.JsonObject
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.domain.model.ContentType
import kotlinx.coroutines.runBlocking
import stubs.XtreamPanel
import unnamed.AppGraph
import unnamed.AppHelpers
import unnamed.WatchHistorySaver

private typealias AppCompose = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/**
 * Signs [email] in and imports the active source "home" with the live channels Haber One (group Haber, tvg-id haber1)
 * and Spor Arena (group Spor, tvg-id spor1), followed by the M3U entries in [moreEntries].
 */
fun signInWithLiveSource(compose: AppCompose, email: String, moreEntries: String = "") {
    signInThroughSplash(compose, email)
    importLiveSource(compose, moreEntries)
}

/** Imports the active source "home" of [signInWithLiveSource] (Haber One, Spor Arena, then [moreEntries]). */
fun importLiveSource(compose: AppCompose, moreEntries: String = "") {
    val m3u = """
        #EXTM3U
        #EXTINF:-1 tvg-id="haber1" group-title="Haber",Haber One
        http://127.0.0.1:9/live/haber1.ts
        #EXTINF:-1 tvg-id="spor1" group-title="Spor",Spor Arena
        http://127.0.0.1:9/live/spor1.ts
        """.trimIndent() + "\n" + moreEntries.trimIndent()
    runBlocking { compose.activity.repository.importActiveM3u("home", m3u) }
}

/**
 * Signs in as [email] and logs in to the Xtream [panel] as "Panel" (demo / s3cret) on the Add source screen's Xtream
 * tab, which imports the panel with its guide and makes it the active source; returns its id once the summary shows.
 */
fun signInWithXtreamPanel(compose: AppCompose, email: String, panel: XtreamPanel): String {
    openAddSource(compose, email)
    compose.onAllNodesWithText("Xtream").filterToOne(hasClickAction()).performClick()
    compose.waitUntil(20_000) { compose.shown("Server URL") }
    compose.onNodeWithText("Playlist name").performTextInput("Panel")
    compose.onNodeWithText("Server URL").performTextInput(panel.baseUrl())
    compose.onNodeWithText("Username").performTextInput("demo")
    compose.onNodeWithText("Password").performTextInput("s3cret")
    saveAddSource(compose, " in total", "Log in")
    return onlyStoredSource(compose).id
}

/** [signInWithXtreamPanel] (its guide read from xmltv.php); returns the channel Haber One. */
fun signInWithPanelGuide(compose: AppCompose, email: String, panel: XtreamPanel): ChannelEntity {
    val playlistId = signInWithXtreamPanel(compose, email, panel)
    return runBlocking {
        compose.activity.repository.appDatabase.channelDao().getByPlaylist(playlistId).first { it.tvgId == "haberone.tr" }
    }
}

/**
 * [signInWithLiveSource] with [email], opens the Live TV tab (the first commit's channel grid), waits for its channels
 * and gives the focus to the card of [channel]; returns that card, which then takes the remote's keys.
 */
fun focusLiveTvCard(compose: AppCompose, email: String, channel: String): SemanticsNodeInteraction {
    signInWithLiveSource(compose, email)
    compose.onAllNodesWithText("Live TV").filterToOne(hasClickAction()).performClick()
    compose.waitUntil(20_000) { compose.shown("Spor Arena") }
    val card = compose.onNodeWithText(channel)
    card.performSemanticsAction(SemanticsActions.RequestFocus)
    return card
}

/**
 * Opens the Settings route, picks its Sources section (the left menu's "Sources" button) and scrolls the section's
 * panel (a lazy list whose source rows are one item) to the source named [name]; returns the host's back stack.
 */
fun openSettingsSources(compose: AppCompose, name: String): SnapshotStateList<Screen> {
    val stack = openRoute(compose, Screen.Settings) { compose.shown("Sources") }
    compose.onAllNodesWithText("Sources").filterToOne(hasClickAction()).performClick()
    compose.waitUntil(20_000) {
        runCatching {
            compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Add source")))
                .performScrollToNode(hasText(name))
        }.isSuccess
    }
    return stack
}

/**
 * Opens the Profiles chooser, types [name] into the profile form, lets [fill] set the form's other fields, creates the
 * profile and waits for its row ("Edit [name]"); returns the host's back stack.
 */
fun createProfile(compose: AppCompose, name: String, fill: () -> Unit): SnapshotStateList<Screen> {
    val stack = openRoute(compose, Screen.Profiles) { compose.shown("Create profile") }
    compose.onNodeWithText("Profile name").performTextInput(name)
    fill()
    compose.onNodeWithText("Create profile").performClick()
    compose.waitUntil(20_000) { compose.shown("Edit $name") }
    return stack
}

/**
 * The profile named [name] as the account server holds it for [email] (its /api/profiles list), once the app's upload,
 * which runs after the profile shows on the chooser, has reached it.
 */
fun cloudProfile(compose: AppCompose, accountServer: AppAccountServer, email: String, name: String): JsonObject {
    fun find() = accountServer.call("api/profiles", accountServer.token(email), null).getAsJsonArray("profiles")
        .map { it.asJsonObject }.singleOrNull { it.get("name").asString == name }
    compose.waitUntil(20_000) { find() != null }
    return find()!!
}

/**
 * Registers a TV named [tvName] on [email]'s account (as the TV would), signs [email] in on the app, opens the Remote
 * page and chooses that TV as the target; returns the TV's token and device id.
 */
fun chooseRemoteTarget(compose: AppCompose, accountServer: AppAccountServer, email: String, tvName: String): Pair<String, String> {
    val tvToken = accountServer.token(email)
    val tvId = accountServer.call("api/devices/register", tvToken, """{"name":"$tvName","kind":"tv"}""").get("device_id").asString

    signInAndOpen(compose, email, Screen.Remote) { compose.shown("$tvName (online)") }
    compose.onNodeWithText("$tvName (online)").performClick()
    compose.waitUntil(5_000) { compose.shown("Target: $tvName") }
    return tvToken to tvId
}

/**
 * Signs [email] in, imports [title] at [url] as the active source "pl1"'s film (group Filmler), opens it on the Player
 * route and waits until the player plays [url].
 */
fun signInAndPlayMovie(compose: AppCompose, email: String, title: String, url: String) {
    signInThroughSplash(compose, email)
    runBlocking { compose.activity.repository.importActiveM3u("pl1", "#EXTM3U\n#EXTINF:-1 group-title=\"Filmler\",$title\n$url\n") }
    openRoute(compose, Screen.Player(title, url, "MOVIE", "")) {
        playerView(compose.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString() == url
    }
}

/**
 * Imports the active source "home" (Haber One) and saves 10 of the 60 minutes of the film "Gece Filmi" (movie-42,
 * http://127.0.0.1:9/movie/gece.mp4) into its watch history.
 */
fun saveFilmInHistory(compose: AppCompose) {
    val repository = compose.activity.repository
    runBlocking {
        repository.importActiveM3u("home", "#EXTM3U\n#EXTINF:-1 group-title=\"Haber\",Haber One\nhttp://127.0.0.1:9/live/haber1.ts")
        WatchHistorySaver(ContentType.MOVIE, repository, 600_000L, "home", "movie-42", 3_600_000L, "Gece Filmi",
            null, "http://127.0.0.1:9/movie/gece.mp4", null, null).save()
    }
}

/**
 * Opens the Settings page's section [name] through its left-menu entry (the selected entry is plain text, so the one
 * button of that text) and waits until its panel shows a text containing [row].
 */
fun openSettingsSection(compose: AppCompose, name: String, row: String) {
    compose.onAllNodesWithText(name).filterToOne(hasClickAction()).performClick()
    compose.waitUntil(20_000) { compose.shown(row, substring = true) }
}

/** The Settings page's right panel, the second of its LazyColumns (the first is the menu). */
fun settingsPanel(compose: AppCompose): SemanticsNodeInteraction = compose.onAllNodes(hasScrollToNodeAction()).onLast()

/**
 * Scrolls the Settings panel to the switch row labelled [label] and returns its Switch: the row's label, its
 * description and the Switch are separate nodes, so the Switch is the one level with the label and its description.
 */
fun settingsSwitch(compose: AppCompose, label: String): SemanticsNodeInteraction {
    settingsPanel(compose).performScrollToNode(hasText(label))
    val row = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot
    return compose.onAllNodes(isToggleable())
        .filter(SemanticsMatcher("level with $label") { it.boundsInRoot.center.y in row.top..row.bottom + row.height })
        .onFirst()
}

/** Waits for the clickable node with [text] and clicks it. */
fun clickWhenShown(compose: AppCompose, text: String) {
    compose.waitUntil(20_000) { compose.shown(text) }
    compose.onAllNodesWithText(text).filterToOne(hasClickAction()).performClick()
}

/** Signs [email] in, adds the [panel]'s M3U as "Panel" on the Add source screen and waits for its summary; returns the back stack. */
fun addPanelM3u(compose: AppCompose, email: String, panel: XtreamPanel): SnapshotStateList<Screen> {
    val stack = openAddSource(compose, email)
    compose.onNodeWithText("Playlist name").performTextInput("Panel")
    compose.onNodeWithText("M3U URL").performTextInput("${panel.baseUrl()}/playlist.m3u")
    saveAddSource(compose, "3 live, 3 VOD, 6 in total")
    return stack
}

/**
 * Makes the running app a second device of [email]'s account: its only stored source goes, then what [wipe] removes;
 * the cloud source map is cleared, and the account signs out and signs in again on the Splash page.
 */
fun signInAsSecondDevice(compose: AppCompose, email: String, wipe: suspend () -> Unit = {}) {
    val app = compose.activity.application as ObdadexIptvApplication
    runBlocking {
        compose.activity.repository.deletePlaylist(onlyStoredSource(compose).id)
        wipe()
        AppGraph.get(app).edit { it.remove(AppHelpers.cloudSourceMapKey) }
        app.accountRepository.logout()
    }
    signInThroughSplash(compose, email)
}
