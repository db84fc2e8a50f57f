/*
 * Keeps fields of ContentBrowseViewModel in step with its flows, with kind choosing one job per
 * instance. Each job except the last returns only when the flow it collects completes. The last
 * job instead clears the warm-up flag after a fixed wait.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal class ViewModelFlowCoroutine(
    private val kind: Byte,
    private val vm: ContentBrowseViewModel,
) {
    suspend fun run() = when (kind) {
        0    -> apply()
        1    -> constructor()
        2    -> uiState()
        3    -> store()
        else -> ack()
    }

    private suspend fun apply() {
        p97.z(vm.query, QueryKeySelector(3))
            .collect { vm.visibleItems = it.sortedByDescending(VodItemOrderingPolicy::withRating) }
    }

    private suspend fun constructor() {
        // The combined values are discarded. combine emits only after all three flows have each
        // emitted once, and again on every later change, and each emission refreshes content.
        combine(vm.query, vm.sortOrder, vm.filterMode) { _, _, _ -> }.collect { vm.refreshContent() }
    }

    private suspend fun uiState() {
        fu1.a(
            combine(vm.query, vm.sortOrder, vm.groupMode) { _, _, _ -> },
            RepresentativesLoader(0, null, vm),
        ).collect { vm.displayReps = it }
    }

    private suspend fun store() {
        // The value of loadingFlow is dropped, but its emissions still trigger a rebuild.
        // buildFeeds runs on Dispatchers.Default, while the assignment runs in the collector's
        // context.
        combine(vm.selection, vm.languageFlow, vm.modeFlow, vm.loadingFlow) { sel, lang, mode, _ -> vm.buildFeeds(sel, lang, mode) }.flowOn(Dispatchers.Default).collect { vm.fastFeeds = it }
    }

    private suspend fun ack() {
        delay(25_000)
        vm.isWarmingUp.value = false
    }
}
