/*
 * Joins for the first commit's EpisodeDetailLambda (mode 0: the episode card's body; mode 1: the player-screen
 * wrapper over PlayerScreenContent), written from its calls. The layout holders it reads (n60.D/t, qs.a/c, mi4.j,
 * qm0.b/d/e/f/g, rz5.c, vh5.a, e40.c, fj0.a) now hand out these names, each the library value it stood for:
 * - a20: n60.D, an Alignment.Vertical (CenterVertically). ls / ms: qs.a / qs.c, Arrangement.Horizontal (Start) /
 *   Arrangement.Vertical (Top). z10: an Alignment.Horizontal (n60.F's HorizontalAlign is one).
 * - wh5: vh5.a's row measure policy (equal when the policies are). xb2: mi4.j, a Shape (RectangleShape).
 * - kr1: rz5.c, a Modifier (fillMaxSize). un0: qm0.b, the layout node constructor. r: qm0.d/e/f/g, the node
 *   setters (modifier, composition locals, measure policy, composite key hash).
 * - f83: Modifier.weight(weight, fill) (as TextAlphaStyle). ii2.a: the weight check's IllegalArgumentException.
 * - ProgressLambda: kind 0, the thumbnail's watched fraction (position / duration, at most 1) for h05.b's bar.
 * - IconBinding: kind 5, the icon of the card's first button (the episode download, StepRunnable step 4).
 *   Kinds 10-23 (SettingsScreen2, `new IconBinding(strings, kind)`): kind 14 the settings screen's top bar, the
 *   others its dialogs' title and text slots: the title text of the section (settingsTitle where no file names one).
 * - a45 / ie1: mode 1's provided values: ie1 a CompositionLocal whose a(value) is the ProvidedValue (a45);
 *   Locals.strings (the string resources) and wn0.n (the layout direction, given as SwitchLambdaJoins' t63) are ie1s.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import com.obdadex.iptvstream.domain.model.Episode

class a20(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

class ls(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

class ms(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

interface z10 : Alignment.Horizontal

class wh5(policy: MeasurePolicy) : LayoutPolicy(policy)

class xb2(shape: Shape) : Shape by shape

class kr1(modifier: Modifier) : Modifier by modifier

class un0(constructor: Function0<Any?>) : Function0<Any?> by constructor

class r(setter: Function2<Any?, Any?, Unit>) : Function2<Any?, Any?, Unit> by setter

class f83(weight: Float, fill: Boolean) : Modifier by TextAlphaStyle(weight, fill)

object ii2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

class ProgressLambda(private val episode: Episode, private val duration: Long, private val kind: Byte) : c02 {
    override fun a(): Any = (episode.playbackPosition.toFloat() / duration.toFloat()).coerceIn(0f, 1f)
}

/** Kind 5: the download button's icon; material's core icons have no download arrow, so KeyboardArrowDown stands in. */
class IconBinding(private val strings: StringResources, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind < 10) {
            NavigationUi.icon(Icons.Filled.KeyboardArrowDown, strings.downloadTitle, composer as Composer)
            return Unit
        }
        val c = composer as Composer
        val flags = changed as Int
        if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
            c.skipToGroupEnd()
            return Unit
        }
        val title = when (kind.toInt()) {
            10 -> strings.parentalTitle
            11 -> strings.subtitlesTitle
            12 -> strings.languageTitle
            else -> strings.settingsTitle
        }
        NavigationUi.text(title, 0L, c)
        return Unit
    }
}

class a45(@JvmField val value: ProvidedValue<*>)

class ie1(@JvmField val local: ProvidableCompositionLocal<Any?>) {
    /** The value provided; a t63 (R8's LayoutDirection) is provided as the LayoutDirection of its name. */
    fun a(value: Any?): a45 = a45(local provides (if (value is t63) LayoutDirection.valueOf(value.name) else value))
}
