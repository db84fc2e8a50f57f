/*
 * Reads autoRefreshOnLaunch from the first settings emission. Kind 0 reads it directly, and any
 * other kind wraps the same read in a time limit.
 */
package unnamed

import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class AppStartupTask(
    private val application: ObdadexIptvApplication,
    private val kind: Byte,
) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean? {
        if (kind.toInt() == 0) {
            return application.dataStoreManager.settingsFlow.first().autoRefreshOnLaunch
        }
        // 最多等待 300 毫秒读取设置，超时返回 null
        return withTimeoutOrNull(300L) {
            // A new kind-0 task performs the read, so the nesting stops one level down.
            AppStartupTask(application, 0).invoke(this)
        }
    }

}
