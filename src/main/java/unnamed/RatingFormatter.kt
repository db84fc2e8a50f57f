/*
 * Written from its callers (parseDouble and format as another helper first wrote them, extended
 * with the other members): an R8 grab-bag. Rating text: format / formatRating give a stored or
 * fetched rating as one decimal with a dot ("7.5") when it is a number in (0, 10], else null (the
 * callers hide the rating badge on null); parseDouble / parseRating read the number (a comma decimal
 * is accepted). The other members hand on to real library functions: buildDescriptor =
 * kotlinx.serialization buildSerialDescriptor, update = ScrollableState.scrollBy (ProgressUpdater
 * scrolls the EPG timeline by the difference), colorFor = material3 contentColorFor (the content
 * colour for a container colour, from the composition's ColorScheme, else LocalContentColor).
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import java.util.Locale

object RatingFormatter {

    /** The number in a rating text, e.g. "7.5", " 8 " or "6,4"; null when there is none. */
    @JvmStatic
    fun parseDouble(text: String): Double? =
        text.trim().replace(',', '.').toDoubleOrNull()?.takeIf { !it.isNaN() && !it.isInfinite() }

    /** A rating text as a number for sorting; null when absent or not a number. */
    @JvmStatic
    fun parseRating(rating: String?): Double? = rating?.let { parseDouble(it) }

    /** A rating as "%.1f" (Locale.US) when it is a number in (0, 10]; otherwise null. */
    @JvmStatic
    fun format(rating: String?): String? {
        val value = parseRating(rating) ?: return null
        if (value <= 0.0 || value > 10.0) return null
        return String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun formatRating(rating: String?): String? = format(rating)

    /** Scrolls [state] by [delta] pixels. */
    @JvmStatic
    suspend fun update(state: ScrollableState, delta: Int): Float = state.scrollBy(delta.toFloat())

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> kotlin.Unit
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)

    /**
     * The content colour for [containerColor] (an ARGB-packed Compose Color as a long): the matching
     * "on" colour of the ColorScheme the composition provides, else the current LocalContentColor.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colorFor(containerColor: Long, composer: Composer): Long {
        val scheme: ColorScheme = composer.consume(MaterialLocals.colorScheme())
        val color = scheme.contentColorFor(Color(containerColor.toULong()))
        if (color.isSpecified) return color.value.toLong()
        return composer.consume(LocalContentColor).value.toLong()
    }
}
