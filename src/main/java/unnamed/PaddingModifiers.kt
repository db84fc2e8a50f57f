// Thin holder (R8's merged PaddingKt and neighbours, as named by PaddingModifiers' callers): hands on to
// androidx.compose.foundation.layout.PaddingKt, BorderKt, KeyInputModifierKt and the composer's key hash.
// Dp arguments arrive as plain floats; "$default" variants take the Kotlin default mask (a set bit = 0.dp).
package unnamed

import androidx.compose.foundation.border as borderReal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding as paddingReal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent as onKeyEventReal
import androidx.compose.ui.unit.Dp

object PaddingModifiers {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) Dp(0f) else Dp(value)

    /** padding-3ABfNKs (all sides). */
    @JvmStatic fun O(modifier: Modifier, all: Float): Modifier = modifier.paddingReal(Dp(all))
    @JvmStatic fun all(modifier: Modifier, all: Float): Modifier = modifier.paddingReal(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.paddingReal(Dp(all))
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.paddingReal(Dp(all))

    /** padding-VpY3zN4 (horizontal, vertical). */
    @JvmStatic fun P(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.paddingReal(Dp(horizontal), Dp(vertical))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.paddingReal(Dp(horizontal), Dp(vertical))
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.paddingReal(Dp(horizontal), Dp(vertical))
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.paddingReal(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.paddingReal(Dp(horizontal), Dp(vertical))

    /** padding-VpY3zN4$default (horizontal, vertical, mask). */
    @JvmStatic fun Q(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingReal(dp(horizontal, mask, 0), dp(vertical, mask, 1))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Q(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Q(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingInsets(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Q(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Q(modifier, horizontal, vertical, mask)

    /** padding-qDBjuR0$default (start, top, end, bottom, mask). */
    @JvmStatic fun S(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingReal(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3))
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        S(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        S(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        S(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        S(modifier, start, top, end, bottom, mask)

    /** padding(Modifier, PaddingValues). */
    @JvmStatic fun N(modifier: Modifier, values: PaddingValues): Modifier = modifier.paddingReal(values)
    @JvmStatic fun inner(modifier: Modifier, values: PaddingValues): Modifier = modifier.paddingReal(values)

    /** PaddingValues-YgX7TsA$default (horizontal, vertical, mask). */
    @JvmStatic fun g(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(dp(horizontal, mask, 0), dp(vertical, mask, 1))
    @JvmStatic fun values(horizontal: Float, vertical: Float, mask: Int): PaddingValues = g(horizontal, vertical, mask)

    /** currentCompositeKeyHash: the composer's composite key hash folded to an int. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun compositeKeyHash(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()

    /** border-xT4_qwU (width, colour, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.borderReal(Dp(width), Color(color.toULong()), shape)

    /** onKeyEvent. */
    @JvmStatic fun onKeyEvent(modifier: Modifier, onKeyEvent: Function1<KeyEvent, Boolean>): Modifier =
        modifier.onKeyEventReal(onKeyEvent)
    @JvmStatic fun onKey(modifier: Modifier, onKeyEvent: Function1<KeyEvent, Boolean>): Modifier =
        modifier.onKeyEventReal(onKeyEvent)

    /** L (ChannelListLambda, the guide's list): onKeyEvent with the handler R8 passed as a plain Function1. */
    @JvmStatic fun L(modifier: Modifier, onKey: Function1<*, *>): Modifier =
        @Suppress("UNCHECKED_CAST") modifier.onKeyEventReal { (onKey as (Any?) -> Any?).invoke(it) == true }
    /**
     * HomeScaffold: the browse panel ListKt.ListContent (the Series tab) calls, with the same parameters and masks as
     * the movie panel's BrowseFilterPanel.filterPanel (labels, categories, genres, search field, sort slot, content),
     * to which it hands on.
     */
    @JvmStatic fun HomeScaffold(categoriesLabel: String, categories: List<*>, selectedCategory: String?,
        onCategorySelect: Function1<*, *>, searchQuery: String?, onSearchChange: Function1<*, *>, genresLabel: String,
        genres: List<*>, allGenresLabel: String, selectedGenre: String?, onGenreSelect: Function1<*, *>,
        unusedFlag: Boolean, sortButton: Function2<*, *, *>, content: Function3<Any?, Composer, Int, Any?>, composer: Composer,
        changed: Int, changed1: Int, defaults: Int) {
        // The content (ContentScreen kind 1 through ListKt) takes the modifier of its place as its first argument.
        val body: (Any?, Any?) -> Unit = { c, ch -> content.invoke(androidx.compose.ui.Modifier, c as Composer, ch as Int) }
        BrowseFilterPanel.filterPanel(categoriesLabel, categories, selectedCategory, onCategorySelect, searchQuery,
            onSearchChange, genresLabel, genres, allGenresLabel, selectedGenre, onGenreSelect, unusedFlag, sortButton,
            body, composer, changed, changed1, defaults)
    }

    /**
     * AvatarRenderer.drawImageAvatar's image: Coil's AsyncImage(state, contentDescription, modifier, painters, onError,
     * alignment, contentScale) as R8 left the call; hands on to the request's draw.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun render(request: ru, contentDescription: String?, modifier: Modifier, painters: ColorGroup,
                          onError: WrappedCallback?, alignment: androidx.compose.ui.Alignment,
                          contentScale: androidx.compose.ui.layout.ContentScale,
                          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        request.draw(contentDescription, modifier, painters, onError, alignment, contentScale, composer)
    }
}
