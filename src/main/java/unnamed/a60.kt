// Thin holder under the obfuscated name a60 (R8's merged grab-bag of Kotlin and Compose helpers): each member
// hands on to the real function. launch/async take the caller's $default mask (1 context, 2 start) and fill in
// the defaults; the clickable members take the mask of the library's clickable $default; the
// CompositionLocalProvider members go through RuntimeComposables (composables are called from Java here).
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object a60 {
    /** launch$default(scope, context, start, block, mask). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>,
            mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit)

    /** async$default(scope, context, block, mask); R8 dropped start, which every caller leaves at DEFAULT. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Any?)

    /** delay(timeMillis). */
    @JvmStatic
    suspend fun v(timeMillis: Long) = delay(timeMillis)

    /** withContext(context, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun b0(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** listOf(vararg elements). */
    @JvmStatic
    fun <T> N(elements: Array<out T>): List<T> = listOf(*elements)

    /** listOf(element). */
    @JvmStatic
    fun M(element: Any?): List<Any?> = listOf(element)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
        RuntimeComposables.compositionLocalProvider(value, content as Function2<Composer, Int, Unit>, composer, changed)

    /** CompositionLocalProvider(vararg values, content). */
    @JvmStatic
    fun b(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Unit>, composer: Composer,
            changed: Int) =
        RuntimeComposables.compositionLocalProvider(values, content, composer, changed)

    /** EpisodeDetailLambda mode 1: CompositionLocalProvider over the a45 values (their ProvidedValues), content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(values: Array<a45>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        RuntimeComposables.compositionLocalProvider(Array<ProvidedValue<*>>(values.size) { values[it].value },
            content as Function2<Composer, Int, Unit>, composer, changed)

    /** EpisodeDetailLambda's stream caption under the card's title (the link): ListFactory.renderPlayer. */
    @JvmStatic
    fun c(url: String?, modifier: Modifier?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ListFactory.renderPlayer(url, modifier, flag, composer, changed, defaults)

    /**
     * clickable-O2vRcR0$default(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick,
     * mask): R8 kept one of onClickLabel/role (always null); mask bit 2 = enabled, 3 = onClickLabel, 4 = role.
     */
    @JvmStatic
    fun n(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
            enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        RuntimeMangled.clickable(modifier, interactionSource, indication,
            if (mask and 4 != 0) true else enabled,
            if (mask and 8 != 0) null else onClickLabel,
            null, onClick)

    /**
     * clickable-oSLSa3U$default(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask): R8 kept
     * one of the nullable middle parameters; mask bit 0 = enabled, 1 = onClickLabel, 2 = role,
     * 3 = interactionSource.
     */
    @JvmStatic
    fun o(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        RuntimeMangled.clickable(modifier,
            if (mask and 1 != 0) true else enabled,
            if (mask and 2 != 0) null else onClickLabel,
            null, null, onClick)

    /** createListBuilder (MediaUiHelpers2.readForeignKeys). */
    @JvmStatic fun t(): ag3 = ag3()

    /** ListBuilder.build: the read-only list. */
    @JvmStatic fun k(builder: ag3): List<Any?> = java.util.Collections.unmodifiableList(builder)

    /** AutoCloseable.closeFinally(cause): closes, keeping a failure on close as suppressed by the cause. */
    @JvmStatic fun p(closeable: AutoCloseable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }

    /** lazyLayoutSemantics (MediaUiHelpers2.ContentCarousel, which nothing calls): the modifier as given. */
    @JvmStatic fun K(modifier: Modifier, itemProvider: t23, state: cd3,
            orientation: androidx.compose.foundation.gestures.Orientation, enabled: Boolean): Modifier = modifier
}
