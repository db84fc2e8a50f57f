/*
 * Saves four subtitle settings locally, then converts them to web values and pushes them. The
 * local writes come first, so they stay even if the push fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ApplySubtitleStyle(
    private val viewModel: SettingsViewModel,
    private val color: String,
    private val size: Int,
    private val style: Int,
    private val edge: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.catalogStore.run {
            setSubtitleColor(color)
            setSubtitleSize(size)
            setSubtitleStyle(style)
            setSubtitleEdge(edge)
        }
        // A 9-character color goes through u86.C0 and gets a '#' prefix. Any other length is only
        // lowercased.
        val hex = if (color.length == 9)
            "#${u86.C0(color).lowercase()}"
        else
            color.lowercase()

        // Style codes other than 0, 2 and 3, such as 1, become bold.
        val webStyle = when (style) {
            0 -> "normal"
            2 -> "italic"
            3 -> "bold italic"
            else -> "bold"
        }

        val webEdge = when (edge) {
            1 -> "outline"
            2 -> "none"
            else -> "shadow"
        }

        // Any Throwable from the push is caught, so invoke returns normally.
        try {
            viewModel.authSession.pushSettings(
                mapOf("subColor" to hex, "subSize" to size, "subStyle" to webStyle, "subEdge" to webEdge)
            )
        } catch (e: Throwable) {
        }
    }
}
