/*
 * Fills target with the player's subtitle search result, then clears the loading flag.
 */
package unnamed

suspend fun refreshList(
    player: PlayerViewModel,
    target: MutableState2<List<Any>>,
    loadingState: MutableState2<Boolean>
) {
    val result = player.searchOnlineSubtitles()
    target.value = result
    loadingState.value = false
}
