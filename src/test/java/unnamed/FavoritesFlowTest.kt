// Job 29 (favourites): a channel and a movie toggled the way the app does (ChannelQueryService.addFavorite,
// FavoriteToggleCoroutine) show in the Favorites tab's lists read through FavoritesFlow (kinds 0 and 1,
// over the tab's playlist ids); a second toggle takes the movie out again. Another playlist's rows stay out.
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.repository.withTestRepository
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Movie
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesFlowTest {
    @Test
    fun toggledFavouritesShowInTheFavouritesLists() = withTestRepository { db, repository ->
        db.channelDao().insertAll(listOf(
            ChannelEntity(id = "c1", playlistId = "P", name = "News", groupTitle = "G", streamUrl = "http://h/live/1.ts"),
            ChannelEntity(id = "c2", playlistId = "Q", name = "Other", groupTitle = "G", streamUrl = "http://h/live/2.ts"),
        ))
        db.movieDao().insertAll(listOf(MovieEntity(id = "m1", playlistId = "P", name = "Film", groupTitle = "F", streamUrl = "http://h/movie/1.mp4")))
        val service = ChannelQueryService(repository, 1)
        service.addFavorite("P", "c1", FavoriteType.LIVE)
        service.addFavorite("Q", "c2", FavoriteType.LIVE)
        service.addFavorite("P", "m1", FavoriteType.MOVIE)

        fun list(kind: Int) = flow { FavoritesFlow(kind.toByte(), repository).invoke(this, setOf("P")) }
        assertEquals(listOf("c1"), (list(0).first() as List<*>).map { (it as Channel).id })
        assertEquals(listOf("m1"), (list(1).first() as List<*>).map { (it as Movie).id })

        service.addFavorite("P", "m1", FavoriteType.MOVIE)
        assertEquals(emptyList<Any?>(), list(1).first())
    }
}
