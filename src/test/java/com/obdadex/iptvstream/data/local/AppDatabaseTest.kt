/*
 * Builds an in-memory AppDatabase and checks the playlist, channel, movie and favourite DAOs
 * against one small catalogue. The catalogue has one active playlist, three channels in three
 * groups and three movies in two categories. The queries are then checked by active flag, group,
 * category, name search and favourite state.
 */
package com.obdadex.iptvstream.data.local

import androidx.room.Room
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the database needs no app start
class AppDatabaseTest {
    @Test
    fun playlistContentIsStoredAndFoundByCategorySearchAndFavourite() = runBlocking {
        // The in-memory database has no file, so each run starts empty and everything is gone
        // after close.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        // The finally block closes the database even when an assertion fails.
        try {
            // isActive = true is the only thing that lets getActive below find this row.
            db.getPlaylistDao().upsert(PlaylistEntity(id = "pl", name = "Home", type = "M3U", isActive = true))
            // c1 and c2 must come back for News while c3 must not, so the group query has to read
            // the extra group titles as well as groupTitle.
            db.getChannelDao().insertAll(listOf(
                ChannelEntity(id = "c1", playlistId = "pl", name = "News One", groupTitle = "News", streamUrl = "http://x/1"),
                // Listed under News too through its extra group titles (char 31 separated).
                ChannelEntity(id = "c2", playlistId = "pl", name = "Sport TV", groupTitle = "Sport", streamUrl = "http://x/2", groupTitles = "Sport\u001FNews"),
                ChannelEntity(id = "c3", playlistId = "pl", name = "Kids", groupTitle = "Kids", streamUrl = "http://x/3"),
            ))
            // m1 and m2 share "Action", and m3 alone is in "Family", for the category query below.
            db.getMovieDao().insertAll(listOf(
                MovieEntity(id = "m1", playlistId = "pl", name = "The Matrix", groupTitle = "Action", streamUrl = "http://x/m1.mp4"),
                MovieEntity(id = "m2", playlistId = "pl", name = "Heat", groupTitle = "Action", streamUrl = "http://x/m2.mp4"),
                MovieEntity(id = "m3", playlistId = "pl", name = "Up", groupTitle = "Family", streamUrl = "http://x/m3.mp4"),
            ))

            assertEquals("pl", db.getPlaylistDao().getActive()?.id)
            // The result is compared as a list, so the order c1 then c2 is also checked.
            assertEquals(listOf("c1", "c2"), db.getChannelDao().getByGroup("pl", "News").map { it.id })
            // The result is compared as a set, so the category query's order is not checked.
            assertEquals(setOf("m1", "m2"), db.getMovieDao().getMoviesByCategory("pl", "Action").map { it.id }.toSet())
            // "matrix" in lower case must find "The Matrix", so the search is not case-sensitive
            // and matches part of the name.
            assertEquals(listOf("m1"), db.getMovieDao().searchMovies("pl", "matrix").map { it.id })

            val favorites = db.getFavoriteDao()
            // A favourite is keyed by stream id, type and profile, and the check and delete below
            // use the same three values.
            favorites.insert(FavoriteEntity(profileId = "p1", playlistId = "pl", streamId = "m1", type = "MOVIE"))
            assertTrue(favorites.isFavorite("m1", "MOVIE", "p1"))
            // The movie row's isFavorite is checked only after syncFavorites for profile p1, which
            // sets it from the favourites table.
            db.getMovieDao().syncFavorites("p1")
            assertTrue(db.getMovieDao().getById("m1")!!.isFavorite)
            favorites.delete("m1", "MOVIE", "p1")
            assertFalse(favorites.isFavorite("m1", "MOVIE", "p1"))
        } finally {
            db.close()
        }
    }
}
