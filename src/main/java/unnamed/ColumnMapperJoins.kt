/*
 * Written from the calls of the first commit's ColumnMapper (its merged two-argument lambdas) for the names no file
 * defines, each handed on to the real library:
 * - kinds 6 to 9 are Kotlin's CoroutineContext.plus fold: ContextChain/ContextElement/EmptyContext/ContextInterceptor
 *   are CoroutineContext, its Element, EmptyCoroutineContext and ContinuationInterceptor; ContextKeys.interceptor is
 *   ContinuationInterceptor.Key; without/find/combine are minusKey/get/plus; JoinedContext (the stdlib's internal
 *   CombinedContext) is the union of its two parts.
 * - kind 10 is PagerState's saver (PagingState: currentPage, currentPageOffsetFraction, pageCount), the final branch
 *   LazyListState's saver (ListScrollState: firstVisibleItemIndex, firstVisibleItemScrollOffset).
 * - kind 12's ProgramItem (a channel with one of its programmes) is written in ContentItemRendererJoins.
 * - kind 14's ValueComparer is compareValues; kind 28's ItemSpan(SpanValues.of(1)) is GridItemSpan(1).
 * - kind 0's Texts.text is material3's Text (TextComposables.text); kinds 4/5's PaddingModifierFactory.padding is
 *   Modifier.padding(all); LocalColors.local holds the app's ThemeColors (accent Color2.accent; nothing provides
 *   another value).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias ContextChain = CoroutineContext
typealias ContextElement = CoroutineContext.Element
typealias EmptyContext = EmptyCoroutineContext
typealias ContextInterceptor = ContinuationInterceptor

object ContextKeys {
    @JvmField val interceptor: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

fun CoroutineContext.without(key: CoroutineContext.Key<*>): CoroutineContext = minusKey(key)
fun CoroutineContext.find(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
fun CoroutineContext.combine(element: CoroutineContext.Element): CoroutineContext = plus(element)

@Suppress("FunctionName")
fun JoinedContext(first: CoroutineContext, second: CoroutineContext): CoroutineContext = second + first

typealias PagingState = PagerState
fun PagerState.currentIndex(): Int = currentPage
fun PagerState.offsetFraction(): Float = currentPageOffsetFraction
fun PagerState.itemCount(): Int = pageCount

typealias ListScrollState = LazyListState
fun LazyListState.firstIndex(): Int = firstVisibleItemIndex
fun LazyListState.firstOffset(): Int = firstVisibleItemScrollOffset

object ValueComparer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun compare(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}

object SpanValues {
    @JvmStatic fun of(span: Int): GridItemSpan = GridItemSpan(span)
}

@Suppress("FunctionName")
fun ItemSpan(span: GridItemSpan): GridItemSpan = span

object Texts {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
             letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    /** The same Text under a Java-callable name (DetailScreenLambda; fontStyle and textAlign as plain objects). */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
             letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextBlock.text(text, modifier, color, fontSize, fontStyle as FontStyle?, fontWeight, letterSpacing, textAlign as TextAlign?,
            lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object PaddingModifierFactory {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = PaddingModifiers.padding(modifier, all)
}

object LocalColors {
    @JvmField val local: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors(Color2.accent) }
    /** StreamInfoRenderer's empty-episodes text colour reads it: material3's colour scheme (LocalColor.a). */
    @JvmField val a: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = LocalColor.a
}
