// Written from its caller (MediaUiHelpers2.ContentSection: new SectionEffect(showReleaseYear, pagerState, items,
// null), the LaunchedEffect keyed on the pager, that flag and the items): the hero pager's auto-advance. GUESS: while
// the flag is set and there is more than one page, the pager moves on one page (wrapping) every 5 seconds.
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class SectionEffect(
    private val autoScroll: Boolean,
    private val pager: PagerState,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : s02 {
    private suspend fun run() {
        if (!autoScroll || items.size < 2) return
        while (true) {
            delay(5_000L)
            pager.animateScrollToPage((pager.currentPage + 1) % items.size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return (block as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }
}
