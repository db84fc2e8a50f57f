/*
 * Written from its caller (CatchupUrlResolver): the rule that decides whether a past start time
 * lies inside a channel's catch-up archive. The archive reaches back the larger of archiveDays and
 * archiveHours (the same window the resolver caps the duration with) and, when the playlist gave a
 * recorded start (catchupFromMs, from tvg-rec), no further back than that.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Channel

object CatchupRules {
    @JvmStatic
    fun isWithinArchive(channel: Channel, startMillis: Long, nowMillis: Long): Boolean {
        if (channel.catchupType == null) return false
        val windowMillis = Math.max(channel.archiveDays * 86400000L, channel.archiveHours * 3600000L)
        if (windowMillis <= 0L) return false
        if (startMillis < nowMillis - windowMillis || startMillis >= nowMillis) return false
        return channel.catchupFromMs <= 0L || startMillis >= channel.catchupFromMs
    }
}
