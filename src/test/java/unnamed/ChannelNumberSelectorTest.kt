/*
 * Gets a PlayerViewModel from the app graph, using its index in ViewModelFactoryImpl.VIEW_MODELS,
 * and gives it three channels. It then runs ChannelNumberSelector once with "2" typed in and
 * checks which stream was chosen and how the input and visibility states were left.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23: digits typed on the player switch channel after the pause; a channel's custom order is
 * matched before its place in the list, and the typed number is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelNumberSelectorTest {
    @Test
    fun typedNumberPlaysTheChannelWithThatCustomOrder() = runTest {
        val graph = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().component() as AppComponent
        val id = ViewModelFactoryImpl.VIEW_MODELS.indexOf(PlayerViewModel::class.java)
        val viewModel = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), id).get() as PlayerViewModel
        // "2" could mean list position 2 (Second) or custom order 2 (Third); expecting Third's URL
        // shows that the custom order is matched first.
        viewModel.channelsToChannel = listOf(
            Channel("a", "p", "First", groupTitle = "News", streamUrl = "http://tv/a.ts"),
            Channel("b", "p", "Second", groupTitle = "News", streamUrl = "http://tv/b.ts"),
            Channel("c", "p", "Third", groupTitle = "News", streamUrl = "http://tv/c.ts", customOrder = 2),
        )
        val input = mutableStateOf("2")
        val visible = mutableStateOf(false)

        ChannelNumberSelector(viewModel, input, mutableStateOf(true), mutableStateOf(true), visible).run()

        assertEquals("http://tv/c.ts", viewModel.streamUrl.value)
        // The typed digits are cleared once the switch is made.
        assertEquals("", input.value)
        // The visibility state starts false and has become true after the run.
        assertEquals(true, visible.value)
    }
}
