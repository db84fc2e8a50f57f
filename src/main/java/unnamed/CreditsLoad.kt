/*
 * Written for DetailHelpers' credits (MovieDetailContent's cast row): runs the page's suspend references to its
 * view model (filmography, directorFilmography, findMediaByTitle, each a two-argument function with the
 * continuation) in the row's coroutine scope, which Java cannot do itself.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CreditsLoad {
    /** A person's filmography into [target] (null while it loads). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun filmography(scope: CoroutineScope, loader: Lambda2, name: String, target: MutableState<Any?>) {
        target.value = null
        scope.launch { target.value = (loader as suspend (String) -> Any?)(name) }
    }

    /** A credit's title looked up in the playlist, then opened as a movie or a series page when found. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun open(scope: CoroutineScope, findMedia: Lambda2, title: String, onOpenMovie: Lambda1, onOpenSeries: Lambda1) {
        scope.launch {
            val found = (findMedia as suspend (String) -> Any?)(title) as Pair<String, String>? ?: return@launch
            if (found.first == "SERIES") onOpenSeries(found.second) else onOpenMovie(found.second)
        }
    }
}
