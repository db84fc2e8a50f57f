/*
 * Joins and small pieces written from EpgReminderScheduler and its callers (ObdadexIptvApplication,
 * ServiceFactory, TransformingCollector): EpgReminderStore is the reminder scheduler under the name
 * ServiceFactory and TransformingCollector use; the reminder list is the epgReminders setting
 * EpgReminderScheduler reads and writes; rescheduleAll is the start's pass over it.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

typealias EpgReminderStore = EpgReminderScheduler

/**
 * The start's pass over the stored reminders (EpgReminderLoop.runOnce does the same): expired ones
 * are removed with their work; the others keep the unique work WorkManager already holds.
 */
suspend fun EpgReminderScheduler.rescheduleAll() {
    removeExpired()
}

/** One stored EPG reminder (EpgReminderScheduler.serializeEntry/parseEntry). */
data class EpgReminderEntry(
    val playlistId: String,
    val channelId: String,
    val channelLogoUrl: String?,
    val channelName: String,
    val programTitle: String,
    val startMs: Long,
    val endMs: Long,
    val id: String,
)

/** The stored reminders: the epgReminders setting split on \u0002 (TransformingCollector mode 10). */
val AccountSettingsStore.epgReminders: Flow<List<String>>
    get() = AppGraph.get(context).data.map { prefs ->
        prefs[AppHelpers.epgRemindersKey].orEmpty().split("\u0002").filter { it.isNotBlank() }
    }

/** Writes the whole reminder list back to the epgReminders setting: the first commit's WatchNextSyncJob case 9. */
@Suppress("UNCHECKED_CAST")
suspend fun AccountSettingsStore.saveList(entries: List<String>) {
    AppGraph.get(context).edit(WatchNextSyncJob(ArrayList(entries), null, 9) as suspend (MutablePreferences) -> Unit)
}
