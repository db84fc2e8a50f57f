// Job 23's recovery rule, through the first commit's PlaybackListener on the app's PlayerViewModel and a real
// ExoPlayer: a network error is retried in place up to 6 times (autoRetry on), the next one loads the first
// fallback URL with the count back at 0, and with no fallback left the error message is shown; an HTTP 5xx
// fails fast, with no retry.
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackRetryRuleTest {
    @Test
    fun networkErrorsRetrySixTimesThenTakeTheFallbackThenShowTheError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = graphViewModel(PlayerViewModel::class.java, mapOf("streamUrl" to "http://tv/a.ts", "contentType" to "LIVE"))
        val player = ExoPlayer.Builder(context).build()
        val strings = ResourceResolver.forLanguage("en")
        val retries = mutableIntStateOf(0)
        val error = mutableStateOf<Any?>(null)
        val fallbacks = mutableStateOf<Any?>(listOf("http://tv/b.ts"))
        // Of the many state holders passed in by position, the assertions read only error, retries
        // and fallbacks; the player goes in twice and the rest start neutral (false, null, empty
        // lists, default AppSettings).
        val listener = PlaybackListener(viewModel, mutableStateOf<Any?>(false), player, strings, mutableStateOf<Any?>(false),
            error, mutableStateOf<Any?>(null), retries, mutableLongStateOf(0), mutableStateOf<Any?>("http://tv/a.ts"),
            mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), mutableStateOf<Any?>(AppSettings()), true, fallbacks,
            mutableStateOf<Any?>(emptyList<Any>()), mutableStateOf<Any?>(emptyList<Any>()), mutableStateOf<Any?>(emptyList<Any>()),
            player, mutableStateOf<Any?>(null), context, mutableStateOf<Any?>(null))
        // The try/finally releases the ExoPlayer even when an assertion fails part way through.
        try {
            // A starting media item gives currentMediaItem a value, so the URI check after the
            // switch compares against a.ts being replaced.
            player.setMediaItem(MediaItem.fromUri("http://tv/a.ts"))
            // A connection failure is the network-class error that the in-place retry counts.
            val networkError = PlaybackException("down", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)
            // Each of the first six errors raises the counter to the attempt number (1, 2, …, 6)
            // and leaves the error message unset.
            for (attempt in 1..6) {
                listener.onPlayerError(networkError)
                assertEquals(attempt, retries.intValue)
                assertNull(error.value)
            }
            // The seventh error arrives with the counter at 6, so instead of a retry the first
            // fallback is loaded, the counter resets to 0 and the list drops the used URL.
            listener.onPlayerError(networkError)
            assertEquals(0, retries.intValue)
            assertEquals("http://tv/b.ts", player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertEquals(emptyList<String>(), fallbacks.value)

            // From the reset counter, six errors are retried again and the seventh finds no
            // fallback left, so 6 + 1 = 7 calls end with the network message shown.
            repeat(7) { listener.onPlayerError(networkError) }
            assertEquals(strings.networkError, error.value)

            // Both holders are reset, so the 503 case starts from zero and its message must be set
            // anew.
            retries.intValue = 0
            error.value = null
            // The 503 response exception is wrapped as the cause of a bad-HTTP-status error, as a
            // failing server would report it.
            val unavailable = HttpDataSource.InvalidResponseCodeException(503, "Service Unavailable", null, emptyMap(),
                DataSpec.Builder().setUri("http://tv/b.ts").build(), ByteArray(0))
            listener.onPlayerError(PlaybackException("503", unavailable, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS))
            // A 5xx skips retries: the counter stays at 0 and the message appears on the first
            // error.
            assertEquals(0, retries.intValue)
            assertEquals(strings.networkError, error.value)
        } finally {
            player.release()
        }
    }
}
