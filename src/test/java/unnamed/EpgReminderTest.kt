// Jobs 15 and 51 (EPG reminders) through the first commit's EpgReminderScheduler and
// EpgReminderWorker: scheduling a programme that starts in 12 minutes queues its unique one-off work
// 7 minutes out and stores the entry; the worker, run with the data that work holds, posts the
// notification on "epg_reminders".
package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.obdadex.iptvstream.util.EpgReminderWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the scheduler needs no app start
class EpgReminderTest {
    @Test
    fun aFutureProgrammeIsQueuedFiveMinutesBeforeStartAndItsWorkNotifies() = runBlocking(Dispatchers.IO) {
        // off the main thread: WorkManager's Room database refuses main-thread queries
        val context = RuntimeEnvironment.getApplication()
        // The permission is granted up front so the worker's notification can be posted.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val direct = SynchronousExecutor()
        // The synchronous executor runs WorkManager's tasks on the calling thread. Enqueuing has
        // therefore finished before the work info is queried below.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build())
        val scheduler = EpgReminderScheduler(context, AccountSettingsStore(context))
        // A start 12 minutes away, with the reminder 5 minutes before it, gives a delay of about 7
        // minutes.
        val start = System.currentTimeMillis() + 12 * 60_000L
        // The last value, "ch1|start", is the reminder's key. It names the unique work and is what
        // hasReminder looks up.
        val entry = EpgReminderEntry("p1", "ch1", null, "News 24", "Evening news", start, start + 30 * 60_000L, "ch1|$start")

        scheduler.scheduleReminder(entry)

        // The unique work name is the key with the prefix epg_rem_. single() also checks that
        // exactly one work was queued under it.
        val info = WorkManager.getInstance(context).getWorkInfosForUniqueWork("epg_rem_ch1|$start").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // The range allows for time passing between computing start and scheduling, which shortens
        // the delay slightly below 7 minutes.
        assertTrue(info.initialDelayMillis in 6 * 60_000L..7 * 60_000L)
        assertTrue(scheduler.hasReminder("ch1|$start"))

        val wm = WorkManagerImpl.getInstance(context)
        // The work's stored input is read from WorkManager's own database, so the worker receives
        // exactly what the scheduler queued.
        val spec = wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!
        // The parameters are built by hand so that doWork can be called at once, without waiting
        // out the initial delay.
        val params = WorkerParameters(info.id, spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        EpgReminderWorker(context, params).doWork()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("epg_reminders", posted.channelId)
        assertEquals("Evening news", posted.extras.getString("android.title"))
        // Only the start of the text is checked: the channel name and the separator.
        assertTrue(posted.extras.getCharSequence("android.text").toString().startsWith("News 24 • "))
    }
}
