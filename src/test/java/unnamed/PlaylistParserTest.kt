/*
 * Checks PlaylistParser.parsePlaylist on M3U text fed as a byte stream with a playlist id. The
 * header's url-tvg becomes the result's EPG URL, and the entries come out split into live
 * channels, movies, and series with their episodes. The second case covers a capitalised "/Movie/"
 * path segment and an episode URL whose last segment has no extension.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistParserTest {
    @Test
    fun m3uIsSplitIntoChannelsMoviesAndSeries() {
        val m3u = """
            #EXTM3U url-tvg="http://epg.example.com/guide.xml"
            #EXTINF:-1 tvg-id="news.tr" tvg-logo="http://img.example.com/news.png" group-title="Haber",News One
            http://iptv.example.com/live/user/pass/101.m3u8
            #EXTINF:-1 tvg-logo="//img.example.com/inception.jpg" group-title="Filmler",Inception (2010)
            http://cdn.example.com/vod/inception.mp4
            #EXTINF:-1 tvg-logo="http://img.example.com/show.jpg" group-title="Diziler",Show S01E02 - Pilot
            http://iptv.example.com/series/user/pass/303.mkv
        """.trimIndent()

        // parsePlaylist reads from an InputStream, so the text is turned into bytes first.
        val result = PlaylistParser().parsePlaylist(m3u.byteInputStream(), "pl1")

        assertEquals("http://epg.example.com/guide.xml", result.epgUrl)

        val channel = result.liveChannels.single()
        assertEquals("News One", channel.name)
        assertEquals("Haber", channel.groupTitle)
        assertEquals("news.tr", channel.tvgId)
        assertEquals("http://iptv.example.com/live/user/pass/101.m3u8", channel.streamUrl)
        // Channel numbering starts at 1 for the first live entry.
        assertEquals(1, channel.channelNumber)

        val movie = result.movies.single()
        assertEquals("Inception (2010)", movie.name)
        assertEquals("Filmler", movie.groupTitle)
        // A protocol-relative logo ("//img…") is given the https scheme.
        assertEquals("https://img.example.com/inception.jpg", movie.logo)
        assertEquals("mp4", movie.containerExtension)
        // The key lower-cases the title and joins it with the parenthesised year: "Inception
        // (2010)" gives "inception|2010".
        assertEquals("inception|2010", movie.titleKey)

        val series = result.series.single()
        val episode = result.episodes.single()
        // From "Show S01E02 - Pilot", the text before SxxEyy names the series, S01E02 gives season
        // 1 and episode 2, and the part after " - " is the episode title.
        assertEquals("Show", series.name)
        assertEquals("Diziler", series.groupTitle)
        assertEquals(series.id, episode.seriesId)
        assertEquals(1, episode.seasonNumber)
        assertEquals(2, episode.episodeNumber)
        assertEquals("Pilot", episode.title)
        assertEquals("mkv", episode.containerExtension)
        assertEquals("http://iptv.example.com/series/user/pass/303.mkv", episode.streamUrl)
    }

    @Test
    fun capitalisedKindSegmentAndDotlessEpisodePathAreHandled() {
        // A "/Movie/" segment still marks a movie, and a dotted host gives no extension to an episode URL
        val m3u = """
            #EXTM3U
            #EXTINF:-1 group-title="Misc",Arrival (2016)
            http://h.example.com/Movie/u/p/55.mkv
            #EXTINF:-1 group-title="Misc",Show S01E03 - Next
            http://iptv.example.com/series/user/pass/304
        """.trimIndent()

        val result = PlaylistParser().parsePlaylist(m3u.byteInputStream(), "pl1")

        // The entry's group is "Misc", so only the "/Movie/" segment can put it among the movies.
        assertEquals(listOf("http://h.example.com/Movie/u/p/55.mkv"), result.movies.map { it.streamUrl })
        // The last path segment "304" has no dot, so the extension falls back to "mp4"; the dots
        // in the host name are not used.
        assertEquals("mp4", result.episodes.single().containerExtension)
    }
}
