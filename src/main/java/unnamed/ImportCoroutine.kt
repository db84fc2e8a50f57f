/*
 * Written from its caller ActionRunnable (the settings screen's device-mode choice, kinds 0 and 6,
 * launched on the settings view model's scope as `new ImportCoroutine(viewModel, id, null, (byte) 0)`):
 * kind 0 stores the chosen device mode ("AUTO", "MOBILE" or "TV") as the deviceMode setting that
 * AppSettings, TvBootReceiver and the screens read.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImportCoroutine(
    private val host: ChannelSource2,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> host.settingsRepository.store.setDeviceMode(value)
            else -> throw IllegalArgumentException("unknown ImportCoroutine kind $kind")
        }
    }
}
