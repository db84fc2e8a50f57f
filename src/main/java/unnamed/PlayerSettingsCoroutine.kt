/*
 * Maps a numeric player option to a preference key and a byte code, applies the value through a
 * settings flow collector on the store's dispatcher, and then stores the boolean. Some options
 * also send a change notification. A separate loop steps through a list of entries on a fixed
 * delay.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun applyPlayerSetting(
    receiver: ChannelSource2,
    key: String,
    variant: Byte,
    enabled: Boolean,
    notifyAfter: Boolean
) {
    val settings = receiver.settingsStore
    try {
        editPreferences(
            SettingsDataStore.of(receiver.context),
            SettingsFlowCollector(enabled, null, variant)
        )
        // Runs only if the context switch finishes without throwing, because it shares the same
        // try.
        receiver.cloudSettings.putSetting(key, enabled)
    } catch (e: Throwable) {
        // A failed update is ignored
    }
    // Runs even after a failed update, since it sits outside the try.
    if (notifyAfter) {
        receiver.notifySettingsChanged()
    }
}

suspend fun runPlayerSetting(variant: Int, receiver: ChannelSource2, value: Boolean) {
    // Values outside 0 to 10 match no branch and do nothing.
    when (variant) {
        0 -> applyPlayerSetting(receiver, "autoPlay", 0, value, false)
        1 -> applyPlayerSetting(receiver, "autoPlayNextEpisode", 1, value, true)
        // Byte codes are not contiguous with the option index; here option 2 sends code 3.
        2 -> applyPlayerSetting(receiver, "autoResumeLastChannel", 3, value, false)
        3 -> applyPlayerSetting(receiver, "autoRetry", 4, value, true)
        4 -> applyPlayerSetting(receiver, "autoSkipIntro", 5, value, true)
        5 -> applyPlayerSetting(receiver, "forceMaxQuality", 6, value, false)
        6 -> applyPlayerSetting(receiver, "hardwareAcceleration", 7, value, false)
        7 -> applyPlayerSetting(receiver, "showIntroAnimation", 11, value, false)
        8 -> applyPlayerSetting(receiver, "showNowWatching", 12, value, false)
        9 -> applyPlayerSetting(receiver, "showPlayerEndTime", 13, value, true)
        10 -> applyPlayerSetting(receiver, "videoEnhancerEnabled", 15, value, false)
    }
}

// Every 10 seconds advances to the next entry of the list, unless disabled or currently active
suspend fun runVolumeLoop(volume: VolumeController, list: List<Any?>, enabled: Boolean) {
        while (true) {
            delay(10000L)
            // When enabled is true or an interaction is active, the step is skipped and the loop
            // waits again.
            if (enabled || volume.interaction.isActive() || list.isEmpty()) continue
            // Wraps to the start: with four entries and current index 3, (3 + 1) % 4 gives 0.
            val i = (volume.currentIndex() + 1) % list.size
            volume.scrollToItem(i)
        }
    }
