/*
 * Joins for CanvasPainter, written from its calls:
 * - kind 0 (the "solar" background, AnimatedBackgroundKt's SolarBackground hands on to it): DrawScope, the draw scope
 *   as the kind reads it (size packed, R8's trimmed drawRect with its $default mask) over the real
 *   androidx DrawScope; GlowAnimation, the reads of the animated floats (FloatStateSource);
 *   MathHelpers.offsetScale ((v * scale + offset) * extent), SizeMath.minDimension, ColorFactory.fromArgb;
 * - kinds 1 and 2 (lazy list contents; the selected entry's state is the runtime MutableState): ChannelList2/GlobalState.channelList
 *   (the settings menu's entries, kind 1: SettingsScreenContent's menu), LanguageList/SizedList (AppLanguage's entries,
 *   kind 2), ItemProvider/LanguageItemProvider (the items' content type); ItemComposable (Java) draws one item.
 *   What the menu's entries are no file shows: written plain (marked guess below).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import com.obdadex.iptvstream.domain.model.AppLanguage

/** The draw scope as CanvasPainter's kind 0 reads it: size packed (width high, height low). */
class DrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
    val size: Long get() = scope.size.packedValue

    companion object {
        private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** drawRect(color, topLeft, size, alpha, style) with R8's $default mask (2 topLeft, 4 size, 8 alpha, 16 style). */
        @JvmStatic fun drawRect(s: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val d = s.scope
            val tl = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            d.drawRect(Color(color.toULong()), tl, if (mask and 4 != 0) d.size.let { Size(it.width - tl.x, it.height - tl.y) } else size(size),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style as DrawStyle)
        }

        /** drawRect(brush, ...) with the same mask. */
        @JvmStatic fun drawRect(s: DrawScope, brush: BrushValue, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val d = s.scope
            val tl = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            d.drawRect(brush.toBrush(), tl, if (mask and 4 != 0) d.size.let { Size(it.width - tl.x, it.height - tl.y) } else size(size),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style as DrawStyle)
        }
    }
}

/** The animated floats' reads: the drifting phase and the pulsing sweep. */
object GlowAnimation {
    @JvmStatic fun readPhase(state: FloatStateSource): Float = state.value
    @JvmStatic fun readSweep(state: FloatStateSource): Float = state.value
}

/** R8's outline of (value * scale + offset) * extent. */
object MathHelpers {
    @JvmStatic fun offsetScale(value: Float, scale: Float, offset: Float, extent: Float): Float = (value * scale + offset) * extent
}

/** Size.minDimension of a packed size. */
object SizeMath {
    @JvmStatic fun minDimension(size: Long): Float = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())).minDimension
}

/**
 * Color(Long): a 0xAARRGGBB value as the raw long. Instances carry only the variant byte they were built with
 * (SharedCodecs builds one with 16, `new ColorFactory((byte) 16)`).
 */
class ColorFactory(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    }
}

/** A list with a size, as kind 2 reads AppLanguage's entries. */
interface SizedList {
    fun getSize(): Int
}

/** The settings menu's entries (kind 1). */
class ChannelList2(@JvmField val entries: List<String>) : SizedList {
    override fun getSize(): Int = entries.size
    fun get(index: Int): String = entries[index]
}

/**
 * Kind 1's list: the settings menu's pages, in the order of PageContentBuilder's seven pages, each labelled as that
 * page's header (HeaderSection) names it.
 */
object GlobalState {
    @JvmField val channelList = ChannelList2(listOf("Account", "Language", "Appearance", "Playback", "Subtitles",
        "Parental control", "Sources"))

    /**
     * The settings page's phase as PageContentBuilder reads it (the first commit's enum ordinal, one of its 7 pages):
     * an enum value's ordinal (the screen starts at AccountType.ACCOUNT, page 0), or the menu entry's index that a
     * click stores.
     */
    @JvmStatic fun ordinal(value: Any?): Int = when (value) {
        is Enum<*> -> value.ordinal
        is Int -> value
        else -> 0
    }
}

/** AppLanguage's entries as kind 2 reads them. */
class LanguageList(@JvmField val entries: List<AppLanguage>) : SizedList {
    override fun getSize(): Int = entries.size
    fun get(index: Int): AppLanguage = entries[index]
}

/** The items' content type (the same for every menu entry). */
class ItemProvider(private val list: ChannelList2, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The language items' content type. */
class LanguageItemProvider(private val list: LanguageList, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
