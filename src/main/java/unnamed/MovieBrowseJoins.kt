/*
 * Written from its caller MovieSortComposables.SortFilterPanel (the Movies tab): the two flows the
 * panel collects that ContentBrowseViewModel (as it stands in the build) does not hold. genres: the movie
 * model has no genre field, so the list is empty and the panel leaves the genre row out; favoriteIds: the ids
 * of the shown movies marked favourite (Movie.isFavorite), kept per view model while it lives. adaptiveColumns is
 * GridCells.Adaptive(minSize.dp) for MovieGridLambda (Java cannot call its Dp constructor).
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.domain.model.Movie
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

object MovieBrowseJoins {
    private val noGenres = MutableStateFlow(emptyList<String>()).asStateFlow()
    private val favourites = WeakHashMap<ContentBrowseViewModel, StateFlow<Set<String>>>()

    @JvmStatic
    fun adaptiveColumns(minSize: Float): GridCells = GridCells.Adaptive(Dp(minSize))

    @JvmStatic
    fun genres(@Suppress("UNUSED_PARAMETER") model: ContentBrowseViewModel): StateFlow<List<String>> = noGenres

    @JvmStatic
    fun favoriteIds(model: ContentBrowseViewModel): StateFlow<Set<String>> = synchronized(favourites) {
        favourites.getOrPut(model) {
            model.items.map { list -> list.filterIsInstance<Movie>().filter { it.isFavorite }.map { it.id }.toSet() }
                .stateIn(model.viewModelScope, SharingStarted.WhileSubscribed(30_000), emptySet())
        }
    }
}
