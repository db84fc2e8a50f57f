/*
 * Loads channels for the current content result into the list state, clearing the list and showing
 * the loading flag first.
 */
package unnamed

import kotlinx.coroutines.CancellationException

suspend fun loadChannelList(
    service: ChannelSearchViewModel2,
    source: StateFlowHolder,
    listState: MutableState2<List<Any>>,
    loadingState: MutableState2<Boolean>
) {
    val contentResult = source.value as unnamed.ContentResult?
    
    if (contentResult != null) {
        listState.value = emptyList()
        loadingState.value = true
        
        var fetchedList = emptyList<Any>()
        try {
            fetchedList = service.fetchChannels(contentResult) as List<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fetchedList = emptyList<Any>()
        }
        listState.value = fetchedList
        loadingState.value = false
    }
}
