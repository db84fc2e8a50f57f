/*
 * Written from its callers (SettingsScreenContent's parental-PIN, TMDb-key and OMDb-key dialogs, JOBS.md jobs 32
 * and 33: `new LanguageBinding(navigator, section, (byte) kind)` as the dialog's onConfirm, navigator being the
 * settings view model, section the dialog's open flag): on confirm it stores the entered value under the setting
 * its kind names (2 the parental PIN, 3 the TMDb API key, 4 the OMDb API key) on the view model's scope, then
 * closes the dialog. Kinds 0 and 1 (SettingsScreen2's player dialogs, still pending) show no work to do here yet.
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
) : (String) -> Unit {
    override fun invoke(value: String) {
        val viewModel = host as ChannelSource2
        val store = viewModel.settingsRepository.store
        when (kind.toInt()) {
            2 -> viewModel.viewModelScope.launch { store.setParentalPin(value) }
            3 -> viewModel.viewModelScope.launch { store.setTmdbApiKey(value) }
            4 -> viewModel.viewModelScope.launch { store.setOmdbApiKey(value) }
            else -> throw IllegalArgumentException("unknown LanguageBinding kind $kind")
        }
        section.value = false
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
