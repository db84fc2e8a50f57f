/*
 * Thin holder for the settings page's subtitle-style and background-style writes (the subtitle card's joins,
 * ThemeSettingsJoins.kt, and the background-style grid's EpisodeListContent), each handing on to the first commit's own code on the settings view model's scope (binding 18, ColorSelectCallback), the scope its
 * chip actions launch on (ScopeKt.scopeOf): a subtitle colour is SettingsSyncCoroutine's last kind (stores
 * subtitleColorHex, pushes "subColor"); size, font style and edge are DeferredLaunch (the editor's option action,
 * PlayerSettingCoroutine: stores the value, pushes "subSize"/"subStyle"/"subEdge"); the editor's last button is
 * SubtitleStyleJob(apply = true) (the default style stored and pushed); the background style is
 * SettingsSyncCoroutine kind 0 (stores it, pushes "bgStyle"/"backgroundStyle").
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object SettingsStyleActions {
    /** The label of the subtitle editor's last button (the default style). */
    const val RESET_SUBTITLE_STYLE = "Default subtitle style"

    @JvmStatic
    fun setSubtitleColor(viewModel: ColorSelectCallback, colorHex: String) {
        viewModel.viewModelScope.launch(block = SettingsSyncCoroutine(viewModel, colorHex, null, 4))
    }

    /** Size (kind 0), font style (kind 1) or edge (kind 2), as the editor's DeferredLaunch actions run them. */
    @JvmStatic
    fun setSubtitleOption(viewModel: ColorSelectCallback, value: Int, kind: Int) {
        DeferredLaunch(viewModel, value, kind.toByte()).invoke()
    }

    @JvmStatic
    fun resetSubtitleStyle(viewModel: ColorSelectCallback) {
        viewModel.viewModelScope.launch(block = SubtitleStyleJob(viewModel, true))
    }

    @JvmStatic
    fun setBackgroundStyle(viewModel: ColorSelectCallback, style: String) {
        viewModel.viewModelScope.launch(block = SettingsSyncCoroutine(viewModel, style, null, 0))
    }

}
