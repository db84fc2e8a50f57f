package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import com.obdadex.iptvstream.appComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 32 on the first commit's settings screen (ScreenComponents.SettingsScreen over the settings view model from the
 * app's graph): a menu entry shows its page (PageContentBuilder's page of that index), Parental control its PIN row
 * and Playback its seek step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SettingsMenuTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("menu@example.com")
    }

    private val compose = appComposeRule(ComponentActivity::class.java)

    @get:Rule
    val rules: RuleChain = ComposeHost.around(compose)

    private fun open(entry: String, row: String) {
        compose.onAllNodesWithText(entry)[0].performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(row, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aMenuEntryShowsItsPage() {
        val model = graphViewModel(ColorSelectCallback::class.java)
        val none = c02 { }
        ViewModelStoreOwnerWithFactory.show(compose, model) { c, _ ->
            ScreenComponents.SettingsScreen(none, none, none, none, none, null, c as Composer, 0)
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Remote control").fetchSemanticsNodes().isNotEmpty() }
        open("Parental control", "Parental PIN")
        open("Playback", "Seek step")
    }
}
