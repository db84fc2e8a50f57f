/*
 * Written from its callers (SettingsScreenContent's parental-PIN, TMDb-key and OMDb-key dialogs:
 * `new LanguageBinding(navigator, section, (byte) kind)` as the dialog's onConfirm, navigator being the
 * settings view model, section the dialog's open flag): on confirm it stores the entered value under the setting
 * its kind names (2 the parental PIN, 3 the TMDb API key, 4 the OMDb API key) on the view model's scope, then
 * closes the dialog. Kinds 0 and 1 (SettingsScreen2's ActionBar and value dialogs, cast there to e02, which it therefore
 * is) store AppSettings.actionBarSetting and subtitlePositionPercent.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LanguageBinding(
    private val host: Any?,
    private val section: MutableState<Boolean>,
    private val kind: Byte,
) : e02 {
    override fun invoke(p1: Any?): Any? {
        val value = p1 as String
        val viewModel = host as ChannelSource2
        val store = viewModel.settingsRepository.store
        when (kind.toInt()) {
            0 -> viewModel.viewModelScope.launch { store.setActionBarSetting(value) }
            1 -> viewModel.viewModelScope.launch { store.setSubtitlePositionPercent(value) }
            2 -> viewModel.viewModelScope.launch { store.setParentalPin(value) }
            3 -> viewModel.viewModelScope.launch { store.setTmdbApiKey(value) }
            4 -> viewModel.viewModelScope.launch { store.setOmdbApiKey(value) }
            else -> throw IllegalArgumentException("unknown LanguageBinding kind $kind")
        }
        section.value = false
        return Unit
    }
}

/** Stores the parental PIN (parentalPin), which the player's PIN check compares against. */
suspend fun AccountSettingsStore.setParentalPin(pin: String) {
    AppGraph.get(context).edit { it[AppHelpers.parentalPinKey] = pin }
}

/** Stores the TMDb API key (tmdbApiKey) the recommendation and metadata lookups use. */
suspend fun AccountSettingsStore.setTmdbApiKey(key: String) {
    AppGraph.get(context).edit { it[AppHelpers.tmdbApiKeyKey] = key }
}

/** Stores the OMDb API key (omdbApiKey). */
suspend fun AccountSettingsStore.setOmdbApiKey(key: String) {
    AppGraph.get(context).edit { it[AppHelpers.omdbApiKeyKey] = key }
}
