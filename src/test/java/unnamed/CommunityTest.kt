// Job 38 (community) through the first commit's code in the app's graph, against stubs.AccountServer (the account
// server's stand-in): a rating is refused with "watch_required:N" until the title has enough watch time; the
// 60-second watch heartbeat (AccountActionCoroutine.communityWatch bound to the title key, sent through
// CloudAccountManager.invokeForError) adds it; then the rating and a comment are accepted, the movie detail view
// model's community lookup (updateSearchQuery "movie:603") shows them, and SubtitleDownloader kind 0 deletes the
// comment.
package unnamed

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.CommunityCommentRequest
import com.obdadex.iptvstream.data.remote.account.CommunityResponse
import com.obdadex.iptvstream.data.remote.account.CommunityVoteRequest
import com.obdadex.iptvstream.data.remote.account.OkResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("fan@example.com")
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun watchTimeUnlocksRatingAndCommentsWhichTheDetailShowsAndDeleteRemoves() = runBlocking {
        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        val api = appGraph.accountApiProvider.get() as AccountApi
        val detail = graphViewModel(MovieDetailViewModel::class.java)
        withTimeout(10_000) { while (!manager.uiState.value.ready) delay(20) } // the app start restores the stored session first
        assertTrue(manager.loginWithPassword("fan@example.com", "secret123"))
        val tkey = "movie:603"

        assertEquals("watch_required:10", manager.invokeForError { api.communityVote(it, CommunityVoteRequest(tkey, 8)) })
        repeat(10) { assertNull(manager.invokeForError(AccountActionCoroutine(manager, tkey)::communityWatch)) }
        assertNull(manager.invokeForError { api.communityVote(it, CommunityVoteRequest(tkey, 8)) })
        assertNull(manager.invokeForError { api.communityComment(it, CommunityCommentRequest(tkey, "Still holds up")) })

        detail.updateSearchQuery(tkey)
        val shown = detail.queryResult.value as CommunityResponse
        assertEquals(Triple(8.0, 1, 8), Triple(shown.avg, shown.votes, shown.my))
        val comment = shown.comments.single()
        assertEquals(Triple("Still holds up", 8, true), Triple(comment.body, comment.rating, comment.own))

        val delete = SubtitleDownloader(manager, comment.id, null, 0) as suspend (String) -> HttpResult<OkResponse>
        assertNull(manager.invokeForError(delete))
        detail.updateSearchQuery(tkey)
        assertEquals(emptyList<Any>(), (detail.queryResult.value as CommunityResponse).comments)
        assertEquals("not_found", manager.invokeForError(SubtitleDownloader(manager, comment.id, null, 0) as suspend (String) -> HttpResult<OkResponse>))
    }
}
