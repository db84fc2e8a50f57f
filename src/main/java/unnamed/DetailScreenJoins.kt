/*
 * Joins for DetailScreenLambda, written from its calls. Its two bodies: kind 0, the detail hero (backdrop,
 * gradient, pager badge, logo, labels, title, two buttons), and kind 1, the search page (field, empty states, list).
 * - MergedUtils.set: Updater.set on a layout node (ComposeSetter); UiNodeCompanion.instance: ComposeUiNode.Companion.
 * - Sizing (fillMaxSize, fillWidth, width, height), FillModifier: the fillMaxSize element under its R8 name.
 * - Lambdas.remember (rememberComposableLambda), Lambdas.aspectRatio; Clipping.clip; Toolbox.background (brush).
 * - Shapes.rounded / RoundedShape (RoundedCornerShape), ScaleStrategies.crop / ScaleStrategy (ContentScale.Crop),
 *   VectorIcon with PlaceholderIcons.movie / SearchIcons.search (material icons), OutlineStroke (BorderStroke),
 *   ButtonPalette / ButtonPalettes (ButtonColors: filled from two colours, outlined from the ColorScheme, copy).
 * - RowPolicy: a row's measure policy (as ColumnPolicy); UiFactories (asyncImage, borderStroke); Surfaces.surface;
 *   EmptyStates.show (ColorHolder's empty state); ThemeColorLocals.local (LocalColorScheme); FieldDefaults.
 * - SelectionState: what kind 0's genre badge reads (the pager, VolumeController, is one).
 * - The remembered lambdas: ClickLambdas (a button's click hands the item to its action), LabelLambdas (button
 *   labels 13 = primary, 14 = secondary action), GroupedLambdas (21: the badge's "page / count"), TextLambdas (5: the tagline chip),
 *   ViewModelLambdas (1: query change to the search view model), SearchFieldLambdas (3: the field's clear button).
 * - SearchResults: the search page's channels, movies and series; SearchComponents (searchField, lazyList).
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

object MergedUtils {
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) = ComposeSetter.set(setter, composer, value)
}

object UiNodeCompanion {
    @JvmField val instance: Any = NodeFactory.COMPANION
}

class FillModifier(modifier: Modifier) : Modifier by modifier

object Sizing {
    @JvmField val fillMaxSize: FillModifier = FillModifier(Modifier.fillMaxSize())
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

object Lambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeUtils.R(key, block, composer)

    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object Toolbox {
    /** Modifier.background(brush); the shape and alpha (mask bits 1 and 2) at their defaults. */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        if (shape == null) modifier.background(brush) else modifier.background(brush, shape)
}

class RoundedShape(shape: Shape) : Shape by shape

object Shapes {
    @JvmStatic fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
}

class ScaleStrategy(scale: ContentScale) : ContentScale by scale

object ScaleStrategies {
    @JvmField val crop: ScaleStrategy = ScaleStrategy(ContentScale.Crop)
}

class VectorIcon(@JvmField val image: ImageVector)

object PlaceholderIcons {
    /** The movie placeholder (material-icons-core holds no Movie art: PlayArrow). */
    @JvmStatic fun movie(): VectorIcon = VectorIcon(Icons.Filled.PlayArrow)
}

object SearchIcons {
    @JvmStatic fun search(): VectorIcon = VectorIcon(Icons.Filled.Search)
}

class OutlineStroke(@JvmField val stroke: BorderStroke)

class ButtonPalette(@JvmField val colors: ButtonColors) {
    /** ButtonColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonPalette =
        ButtonPalette(ButtonColors(Color(container.toULong()), Color(content.toULong()),
            Color(disabledContainer.toULong()), Color(disabledContent.toULong())))
}

object ButtonPalettes {
    /** buttonColors(containerColor, contentColor); the disabled ones at 38 percent. */
    @JvmStatic fun filled(container: Long, content: Long, @Suppress("UNUSED_PARAMETER") composer: Composer,
                          @Suppress("UNUSED_PARAMETER") changed: Int): ButtonPalette {
        val c = Color(container.toULong())
        val t = Color(content.toULong())
        return ButtonPalette(ButtonColors(c, t, c.copy(alpha = 0.38f), t.copy(alpha = 0.38f)))
    }

    /** The outlined button's colours of the scheme: transparent container, primary content. */
    @JvmStatic fun outlined(scheme: ColorScheme): ButtonPalette = ButtonPalette(ButtonColors(Color.Transparent,
        scheme.primary, Color.Transparent, scheme.onSurface.copy(alpha = 0.38f)))
}

class RowPolicy(val policy: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is RowPolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

object UiFactories {
    @JvmStatic fun asyncImage(url: String?, description: String?, modifier: Modifier, scale: ScaleStrategy?, placeholder: VectorIcon?,
                              padding: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        UiHelpers.asyncImage(url, description, modifier, scale, placeholder?.image, padding, composer, 0, defaults)

    @JvmStatic fun borderStroke(width: Float, color: Long): OutlineStroke = OutlineStroke(BorderStroke(width.dp, Color(color.toULong())))
}

object Surfaces {
    @JvmStatic fun surface(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
                           shadowElevation: Float, border: OutlineStroke?, content: Function2<*, *, *>, composer: Composer,
                           changed: Int, defaults: Int) =
        ComposableKt.card(modifier ?: Modifier, shape, color, contentColor, tonalElevation, shadowElevation, border?.stroke,
            content, composer, changed, defaults)
}

object EmptyStates {
    @JvmStatic fun show(modifier: Modifier?, title: String, detail: String, icon: VectorIcon, unused1: Any?, unused2: Any?,
                        composer: Composer, changed: Int, defaults: Int) =
        ColorHolder.emptyState(modifier ?: Modifier, title, detail, icon.image, unused1, unused2, composer, changed, defaults)
}

object ThemeColorLocals {
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> = LocalColor.local
}

object FieldDefaults {
    /** The search field's container: transparent (the field sits on the page background). */
    @JvmField val containerColor: Long = Color.Transparent.value.toLong()
}

/** What kind 0's badge reads the current page from; the home pager (VolumeController) is one. */
interface SelectionState {
    fun currentIndex(): Int
}

/** Kind 0's button clicks (tag 0 primary, 1 secondary): the action is handed the item. */
class ClickLambdas(private val action: Function1<Any?, Any?>, private val item: Any?, private val tag: Byte) : Function0<Unit> {
    override fun invoke() {
        action.invoke(item)
    }
}

/** Kind 0's button labels: 13 the primary action label, 14 the secondary one (as StreamDetailContent's hero buttons). */
class LabelLambdas(private val strings: StringResources, private val tag: Byte) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        NavigationUi.text(if (tag.toInt() == 13) strings.primaryActionLabel else strings.secondaryActionLabel, 0L, composer as Composer)
    }
}

/** Kind 0's badge (21): "page / count" of the pager over the list. */
class GroupedLambdas(private val selection: SelectionState, private val items: List<*>, private val tag: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        NavigationUi.text("${selection.currentIndex() + 1} / ${items.size}", Color.White.value.toLong(), c)
    }
}

/** Kind 0's tagline chip (5): the text. */
class TextLambdas(private val text: String, private val tag: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        NavigationUi.text(text, Color.White.value.toLong(), composer as Composer)
    }
}

/** Kind 1's query change (1): the new text goes to the view model. */
class ViewModelLambdas(private val viewModel: ChannelSearchViewModel2, private val tag: Byte) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        viewModel.setQuery(text as String)
    }
}

/** Kind 1's field extra (3): a clear button while a query is typed. */
class SearchFieldLambdas(private val viewModel: ChannelSearchViewModel2, private val fieldState: MutableState<Any?>,
                         private val strings: StringResources, private val callback: ActionCallback,
                         private val context: android.content.Context, private val queryState: State<Any?>,
                         private val tag: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        val query = queryState.value as String? ?: ""
        if (query.isNotEmpty()) {
            c.startReplaceGroup(1220073451)
            NavigationUi.button({ viewModel.setQuery(""); Unit }, Modifier, true, "\u2715", c)
        } else {
            c.startReplaceGroup(1220073452)
        }
        c.endReplaceGroup()
    }
}

/** The search page's results: channels, movies and series. */
class SearchResults(@JvmField val channels: List<*>, @JvmField val movies: List<*>, @JvmField val series: List<*>)

object SearchComponents {
    /** The search field: the query with the placeholder as its label (leading icon and the extras as given). */
    @JvmStatic fun searchField(query: String, onQueryChange: Function1<*, *>, modifier: Modifier, unused1: Any?, placeholder: String,
                               icon: VectorIcon?, flag1: Boolean, n1: Int, n2: Int, flag2: Boolean, containerColor: Long,
                               unused2: Any?, trailing: Function2<*, *, *>?, unused3: Any?, flag3: Boolean, composer: Composer,
                               changed: Int, changed1: Int, defaults: Int) {
        composer.startReplaceGroup(1220073449)
        NavigationUi.textField(query, onQueryChange, modifier, placeholder, false, false, composer)
        @Suppress("UNCHECKED_CAST")
        (trailing as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        composer.endReplaceGroup()
    }

    /** LazyColumn(modifier with the content padding, spaced like the given arrangement) { content }. */
    @JvmStatic fun lazyList(modifier: Modifier, state: Any?, padding: PaddingValues, arrangement: Arrangement.Horizontal,
                            unused1: Any?, unused2: Any?, flag: Boolean, unused3: Any?, content: Function1<*, *>,
                            composer: Composer, changed: Int, defaults: Int) =
        NavigationUi.lazyColumn(modifier.padding(padding), Arrangement.spacedBy(arrangement.spacing), null, content, composer)
}
