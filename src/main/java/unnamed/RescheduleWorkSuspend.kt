/*
 * Variant 0 reads the settings of an AccountSettingsStore through Flow.first. Variant 1 runs that
 * same read under a 3000 ms limit, and any other variant sets RescheduleReceiver through eg4.a
 * using enabled.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RescheduleWorkSuspend(private val variant: Int, private val context: Context, private val enabled: Boolean) : suspend (CoroutineScope) -> Any? {
    // TvBootReceiver runs it as a coroutine block: new RescheduleWorkSuspend(context, null, (byte) variant).
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) : this(variant.toInt(), context, false)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        if (variant == 0) {
            val store = AccountSettingsStore(context)
            return store.settingsFlow.first()
        }
        if (variant == 1) {
            // Same read as variant 0, given up after 3 seconds
            return u43.I(3000L) { RescheduleWorkSuspend(0, context, false).run() }
        }
        // Only this branch reads enabled, which is why the variant 0 instance above gets false.
        eg4.a(context, RescheduleReceiver::class.java, enabled)
        return Unit
    }
}
