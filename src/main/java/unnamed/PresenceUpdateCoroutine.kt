/*
 * Waits 25 seconds, then turns presence off and restores the default title if no playlist is set.
 */
package unnamed

internal suspend fun presenceUpdate(
    playlistId: String?,
    config: StringResources,
    viewModel: PlayerViewModel,
    enabledState: MutableState2<Boolean>,
    titleState: MutableState2<String?>,
    detailState: MutableState2<String?>,
) {
    if (!enabledState.value) return
    kotlinx.coroutines.delay(25000)
    // The flag is checked again because it may have been cleared during the delay. In that case
    // nothing is reset.
    if (!enabledState.value) return
    if (playlistId == null) {
        titleState.value = config.defaultTitle
        detailState.value = null
        enabledState.value = false
        viewModel.remoteControl.stopPresence()
    }
}
