/*
 * Schedules one-off WorkManager reminders for program start times and keeps the matching entries
 * as delimited strings in PreferenceStore. Each entry's id names its unique work, so scheduling,
 * cancelling and expiring keep the queued work and the stored list in step. Every change reads the
 * current list once from bladeFlow, edits it, and writes the whole list back with saveList.
 * reminderFlow exposes the parsed list and skips malformed strings.
 */
package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.obdadex.iptvstream.util.EpgReminderWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class EpgReminderScheduler(
    val context: Context,
    val repository: PreferenceStore,
) {

    val reminderFlow: Flow<List<EpgReminderEntry>> = repository.epgReminders.map { stored ->
        stored.mapNotNull { parseEntry(it) }
    }

    suspend fun scheduleReminder(entry: EpgReminderEntry) {
        // The worker fires five minutes before the start, so a program starting 12 minutes from
        // now gets a 7-minute delay.
        val delay = entry.startMs - System.currentTimeMillis() - REMINDER_ADVANCE_MS
        // A program starting within five minutes, or already started, is neither scheduled nor
        // stored.
        if (delay <= 0) return

        val request = OneTimeWorkRequestBuilder<EpgReminderWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setInputData(
                workDataOf(
                    KEY_CHANNEL_NAME to entry.channelName,
                    KEY_PROGRAM_TITLE to entry.programTitle,
                    KEY_START_MS to entry.startMs,
                )
            )
            .build()

        // REPLACE means scheduling the same id again swaps the pending work rather than adding a
        // second reminder.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "$WORK_PREFIX${entry.id}",
            ExistingWorkPolicy.REPLACE,
            request,
        )

        val current = repository.epgReminders.first()
            .mapNotNull { parseEntry(it) }
            .filter { it.id != entry.id }

        // Keeps at most 50 entries, dropping the oldest, with the new or rescheduled entry moved
        // to the end.
        val updated = current.takeLast(49) + entry
        repository.saveList(updated.map { serializeEntry(it) })
    }

    suspend fun cancelReminder(id: String) {
        WorkManager.getInstance(context).cancelUniqueWork("$WORK_PREFIX$id")
        val current = repository.epgReminders.first()
            .mapNotNull { parseEntry(it) }
            .filter { it.id != id }
        repository.saveList(current.map { serializeEntry(it) })
    }

    suspend fun hasReminder(id: String): Boolean {
        return repository.epgReminders.first()
            .mapNotNull { parseEntry(it) }
            .any { it.id == id }
    }

    suspend fun removeExpired() {
        val now = System.currentTimeMillis()
        val gracePeriodMs = 60 * 60 * 1000L

        val stored = repository.epgReminders.first().mapNotNull { parseEntry(it) }

        // Entries are dropped only an hour after their end time, so a program ending at 20:00
        // stays until 21:00.
        val expired = stored.filter { it.endMs < now - gracePeriodMs }
        if (expired.isEmpty()) return

        expired.forEach {
            WorkManager.getInstance(context).cancelUniqueWork("$WORK_PREFIX${it.id}")
        }

        val remaining = stored.filter { it.endMs >= now - gracePeriodMs }
        repository.saveList(remaining.map { serializeEntry(it) })
    }

    companion object {
        private const val WORK_PREFIX = "epg_rem_"
        private const val REMINDER_ADVANCE_MS = 5 * 60 * 1000L
        /**
         * Fields containing this separator would split wrongly on parse.
         */
        private const val SEP = "\u0001"
        private const val KEY_CHANNEL_NAME = "channelName"
        private const val KEY_PROGRAM_TITLE = "programTitle"
        private const val KEY_START_MS = "startMs"

        fun serializeEntry(entry: EpgReminderEntry): String = listOf(
            entry.playlistId,
            entry.channelId,
            entry.channelLogoUrl ?: "",
            entry.channelName,
            entry.programTitle,
            entry.startMs.toString(),
            entry.endMs.toString(),
        ).joinToString(SEP)

        /**
         * Strings with fewer than seven fields or non-numeric times give null, and the id is
         * rebuilt from channel id and start time rather than stored.
         */
        fun parseEntry(s: String): EpgReminderEntry? {
            val p = s.split(SEP)
            if (p.size < 7) return null
            val startMs = p[5].toLongOrNull() ?: return null
            val endMs = p[6].toLongOrNull() ?: return null
            return EpgReminderEntry(
                playlistId = p[0],
                channelId = p[1],
                channelLogoUrl = p[2].takeIf { it.isNotBlank() },
                channelName = p[3],
                programTitle = p[4],
                startMs = startMs,
                endMs = endMs,
                id = "${p[1]}|$startMs",
            )
        }
    }
}
