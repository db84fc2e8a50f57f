/*
 * Builds a catch-up playback URL for a past point on a channel, or returns null when none applies.
 * The start must be positive and already past, catch-up must be enabled in the current settings,
 * and CatchupRules must place the start inside the channel's archive. Xtream channels get a
 * timeshift.php URL built from parts of their stream URL. m3u channels get utc and lutc query
 * parameters appended. Any other catchupType yields null.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CatchupUrlResolver(
    private val nowMillis: Long,
    private val repository: IptvRepositoryImpl,
    private val channel: Channel,
    private val endMillis: Long,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(p1: CoroutineScope): String? {
        val currentTimeMillis = System.currentTimeMillis()
        // Zero, negative or future start times return null before the settings are read.
        if (nowMillis <= 0L || nowMillis >= currentTimeMillis) {
            return null
        }
        // Takes only the first settings value, a snapshot at the time of the call.
        val appSettings = repository.settingsRepository.settings.first()
        if (appSettings.catchupEnabled) {
            if (CatchupRules.isWithinArchive(channel, nowMillis, currentTimeMillis)) {
                val catchupType = channel.catchupType
                if (catchupType == "xtream") {
                    val streamUrl = channel.streamUrl
                    // If the trimmed stream URL doesn't match, source stays null and the method
                    // falls through to return null.
                    val match = XtreamUrlPatterns.streamUrlPattern.find(streamUrl.trim())
                    val source = if (match == null) null else XtreamCatchupSource(
                        match.groupValues[1],
                        match.groupValues[2],
                        match.groupValues[3],
                        match.groupValues[4],
                    )
                    if (source != null) {
                        // The duration is in whole minutes, floored, at least 1 and at most the
                        // larger archive length. Example: a 90-minute program with archiveDays=1
                        // and archiveHours=0 gives 90, with a cap of 1440.
                        val durationMinutes = ((endMillis - nowMillis) / 60000L).coerceIn(
                            1L,
                            Math.max(channel.archiveDays * 86400000L, channel.archiveHours * 3600000L) / 60000L
                        )
                        val baseUrl = source.baseUrl.trim().trimEnd('/')
                        // URLEncoder turns spaces into '+', which is rewritten to %20 so that the
                        // credentials keep literal spaces.
                        val username = URLEncoder.encode(source.username.trim(), "UTF-8").replace("+", "%20")
                        val password = URLEncoder.encode(source.password.trim(), "UTF-8").replace("+", "%20")
                        // The start is formatted in UTC as yyyy-MM-dd:HH-mm; for example, 60000 ms
                        // formats as 1970-01-01:00-01.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        val start = format.format(Date(nowMillis))
                        val duration = if (durationMinutes < 1L) 1L else durationMinutes
                        val builder = StringBuilder()
                        builder.append(baseUrl)
                        builder.append("/timeshift.php?username=")
                        builder.append(username)
                        builder.append("&password=")
                        builder.append(password)
                        builder.append("&stream=").append(source.streamId).append("&start=").append(start)
                        return builder.append("&duration=").append(duration).toString()
                    }
                } else if (catchupType == "m3u") {
                    val streamUrl = channel.streamUrl
                    // The end is capped at the current time, so a program still airing ends now.
                    // Both times are sent in whole seconds.
                    val end = if (endMillis <= currentTimeMillis) endMillis else currentTimeMillis
                    // Uses & when the URL already has a query string and ? otherwise.
                    val separator = if (streamUrl.contains('?')) "&" else "?"
                    return StringBuilder(streamUrl).append(separator).append("utc=").append(nowMillis / 1000L)
                        .append("&lutc=").append(end / 1000L).toString()
                }
            }
        }
        return null
    }
}
