// Written from its caller (XtreamMapper): the file extension put at the end of an Xtream
// playback URL. The server's container_extension is trimmed, loses a leading dot and is
// lower-cased (".MKV" gives "mkv"); a blank value gives "mp4".
package unnamed

import java.util.Locale

object ContainerExtensions {
    @JvmStatic
    fun normalize(extension: String?): String =
        extension?.trim()?.trimStart('.')?.lowercase(Locale.ROOT)?.takeIf { it.isNotBlank() } ?: "mp4"
}
