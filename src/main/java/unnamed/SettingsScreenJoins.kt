/*
 * Joins for the first commit's settings screen (ScreenComponents.SettingsScreen and the files it runs),
 * written from their callers:
 * - AccountType: the section the settings screen opens on (ScreenComponents remembers AccountType.ACCOUNT as
 *   the selected section); only the member called.
 * - setDownloadLocation: ActionCallback kind 3 (the download-folder picker's result) stores the picked folder
 *   as the settings' downloadLocation (AppHelpers.downloadLocationKey), on the view model's scope.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

enum class AccountType {
    ACCOUNT,
}

object SettingsScreenJoins {
    @JvmStatic
    fun setDownloadLocation(viewModel: ChannelSource2, location: String) {
        viewModel.viewModelScope.launch {
            AppGraph.get(viewModel.context).edit { prefs -> prefs[AppHelpers.downloadLocationKey] = location }
        }
    }
}
