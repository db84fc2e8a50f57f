// Job 44 (AI chat) through the first commit's code in the app's graph: ChatViewModel.sendMessage launches
// SuspendTaskRunner.runChat, which asks the account server's AI (stubs.AccountServer, its stand-in) and appends the
// reply with the remaining quota, or an "__error__:STATUS" marker in place of the reply when the call fails.
package unnamed

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.LoginRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountServer

@RunWith(RobolectricTestRunner::class)
class ChatRoundTripTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer()
    }

    private fun ChatViewModel.ask(text: String): AssistantUiState {
        sendMessage(text)
        return uiStateFlow.awaitValue { (it as AssistantUiState).messages.size % 2 == 0 && !it.sending } as AssistantUiState
    }

    @Test
    fun signedOutTurnEndsInAnErrorMarkerAndSignedInTurnGetsTheReplyAndQuota() = runBlocking {
        val chat = graphViewModel(ChatViewModel::class.java)
        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        withTimeout(10_000) { while (!manager.uiState.value.ready) delay(20) } // the app start restores the stored session first

        val signedOut = chat.ask("Is Sintel good?")
        assertEquals(listOf("user" to "Is Sintel good?", "assistant" to "__error__:NOT_SIGNED_IN"),
            signedOut.messages.map { (it as UserMessage).role to it.text })

        (appGraph.accountApiProvider.get() as AccountApi).register(LoginRequest("chat@example.com", "secret123", "Chat"))
        assertTrue(manager.loginWithPassword("chat@example.com", "secret123"))
        val answered = chat.ask("Is Sintel good?")
        val reply = answered.messages.last() as UserMessage
        assertEquals("assistant", reply.role)
        assertEquals("Your catalogue is empty, so there is nothing to suggest.", reply.text)
        assertEquals(AccountServer.AI_DAILY_LIMIT - 1, answered.remaining)
    }
}
