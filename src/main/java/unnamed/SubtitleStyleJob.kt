/*
 * When apply is true, writes a fixed subtitle color, size, style and edge locally before pushing a
 * fixed settings map to the cloud account. Otherwise it waits 400 ms and then pushes the playback
 * settings. Any Throwable from either push is caught and dropped, so the job always ends without
 * reporting it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SubtitleStyleJob(
    private val owner: SettingsViewModel,
    private val apply: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (apply) {
            owner.settingsRepository.setSubtitleColor("#FFFFFF00")
            owner.settingsRepository.setSubtitleSize(20)
            owner.settingsRepository.setSubtitleStyle(1)
            owner.settingsRepository.setSubtitleEdge(0)
            try {
                owner.cloudAccountManager.pushSettings(
                    mapOf(
                        "subColor" to "#ffff00",
                        "subSize" to 20,
                        "subStyle" to "bold",
                        "subEdge" to "shadow",
                    ),
                )
            } catch (ignored: Throwable) {
            }
        } else {
            delay(400L)
            try {
                owner.cloudAccountManager.pushPlaybackSettings()
            } catch (ignored: Throwable) {
            }
        }
    }
}
