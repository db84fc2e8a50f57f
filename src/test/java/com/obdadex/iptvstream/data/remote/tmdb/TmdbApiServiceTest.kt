/*
 * Checks the TMDb Retrofit API built by AppHttpClients against a local gateway stub: an upper-case
 * movie query returns the titles, id, release date and genre ids that the stub serves. The gateway
 * starts when the test instance is created and is stopped after the test.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import com.obdadex.iptvstream.data.remote.AppHttpClients
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.TmdbGateway

class TmdbApiServiceTest {
    private val gateway = TmdbGateway().start()
    private val tmdb = AppHttpClients.tmdbApi(gateway.baseUrl())

    @After
    fun stopGateway() = gateway.stop()

    @Test
    fun movieSearchThroughTheGatewayFindsTitles() = runBlocking {
        val results = tmdb.searchMovie(null, "MATRIX").results

        assertEquals(listOf("The Matrix", "The Matrix Reloaded"), results.map { it.title })
        assertEquals(603, results[0].id)
        assertEquals("1999-03-31", results[0].release_date)
        assertEquals(listOf(28, 878), results[0].genre_ids)
    }
}
