/*
 * Written from their one caller, the first commit's merged restart lambda SwitchLambda: the names its
 * cases use that no file defines. Only case 27 (NavigationKt.AppNavHost's restart) and case 23 (the waiting
 * ComposableCache) are built by a first-commit file; the other cases are restart lambdas and layout blocks of
 * screens and library copies that are not in the first commit, so their names are written here in their plainest
 * form, with only the members the cases call. Each says what it stands for. The composables Kotlin cannot call
 * without the Compose plugin are in AddonsComposables.java, MediaComposables.java and nl0.java.
 * Guesses, each marked below: AccountLambda kind 1 (reload the promos) with StringLambda kind 1 (Retry),
 * StoreLambda kind 3 (the guide back to now) with StringLambda kind 8 ("Now"), StateCallbackLambda kind 0
 * (clear the flag, then the callback), x06's event hook, u31's context menu as drawing nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.FunctionReferenceImpl

// ---- case 1: a panel of grouped items (the waiting SwitchCallback's kind 3 as HandlerPanelItems) ----

/** The group case 1 draws (SwitchCallback kind 3 names it ItemGroup): its items. */
class HandlerOwner(@JvmField val items: List<Any?>)

/** The click handler case 1 hands the panel (SwitchCallback kind 3 names it ClickHandlerHolder). */
fun interface ScopeKey {
    fun onItemClick(item: Any?)
}

/**
 * The body of the waiting SwitchCallback's kind 3 (a lazy list's content: one row per item of the group), which
 * case 1 builds in its place: each item a full-width button that hands the item to the click handler.
 */
class HandlerPanelItems(private val group: HandlerOwner, private val clickHandler: ScopeKey) : e02 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as androidx.compose.foundation.lazy.LazyListScope
        group.items.forEachIndexed { index, item ->
            ScreenRows.button(list, "item:$index", item.toString(), true) { clickHandler.onItemClick(item); Unit }
        }
        return Unit
    }
}

/** Case 1's panel: a lazy column over the content block (its other slots are left at their defaults). */
object HandlerPanel {
    @JvmStatic fun render(
        a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, flag: Boolean, h: Any?, content: e02,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        NavigationUi.lazyColumn(NavigationUiValues.fillWidth(), androidx.compose.foundation.layout.Arrangement.Top,
            Alignment.Start, content, composer)
    }
}

// ---- cases 5, 9, 10, 18, 19, 23: app rows and screens no file holds ----

/** Case 9's item: its label. */
class ItemHolder(@JvmField val label: String)

/** Case 10: the version line ("Version" and the version name). */
object VersionComposables {
    @JvmStatic fun versionInfo(version: String, strings: StringResources, composer: Composer, changed: Int) {
        NavigationUi.text("Version $version", 0L, composer)
    }
}

/** Case 7's list item, and ContentItemRenderer kind 0's list entry: its label. */
class ListItem(@JvmField val label: String)

// ---- cases 8, 16, 20: button callbacks and labels ----

/** Case 8's onClick. Kind 1 (a guess): loads the promos again, as the view model's start does. */
class AccountLambda(private val viewModel: AccountViewModel, private val kind: Byte) : c02 {
    override fun a(): Any? {
        a60.J(b27.a(viewModel), null, null, CoroutineLambda(viewModel, null, 11), 3)
        return Unit
    }
}

/** The label of cases 8 and 16's text buttons (guesses: kind 1 "Retry", kind 8 "Now"). */
class StringLambda(private val strings: StringResources, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        NavigationUi.text(if (kind.toInt() == 1) strings.retryLabel else "Now", 0L, composer as Composer)
        return Unit
    }
}

/** Case 16's onClick. Kind 3 (a guess): the guide's window back to the current hour. */
class StoreLambda(private val store: PlaylistStore, private val kind: Byte) : c02 {
    override fun a(): Any? {
        store.windowStart.value = EpgGuide.startFor(System.currentTimeMillis())
        return Unit
    }
}

/** Case 20's onClick. Kind 0 (a guess): clears the captured flag, then runs the callback. */
class StateCallbackLambda(private val callback: Any?, private val state: Any?, private val kind: Byte) : c02 {
    override fun a(): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = false
        (callback as c02).a()
        return Unit
    }
}

// ---- case 11/12/25: BoxWithConstraints' measure block (foundation's private BoxWithConstraintsScopeImpl) ----

/** Constraints (boxed) as case 11 reads them: the packed value; h is its maxWidth. */
class vp0(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun h(packed: Long): Int = Constraints(packed).maxWidth
    }
}

/**
 * BoxWithConstraintsScope written small from case 11's call (foundation's BoxWithConstraintsScopeImpl is private):
 * the measure scope's density and the packed constraints.
 */
class n40(private val density: r96, private val packed: Long) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    override val constraints: Constraints get() = Constraints(packed)
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp
        get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity
}

/** Case 25's renderer: only carried to the content. */
interface ad3

/** Case 13: a label drawn with the captured colours. */
fun interface kr0 {
    fun a(colors: jr0?, composer: Composer, changed: Int)
}

/** Case 13's colours: only carried. */
interface jr0

// ---- cases 14/15: the text context menu (foundation's internal contextmenu classes) ----

/** The context-menu data provider case 14 reads through `data()`. */
interface mf6 {
    fun data(): lf6
}

/** Foundation's TextContextMenuData: only carried. */
interface lf6

/** The text field's selection state: only carried. */
interface yf6

/** Kotlin's bound function reference, as case 14 builds it around mf6.data. */
class hh(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (boundReceiver as mf6).data()
}

/** derivedStateOf(calculation). */
object w26 {
    @JvmStatic fun b(calculation: Function0<Any?>): State<Any?> = derivedStateOf(calculation)
}

/** The context menu of cases 14/15 (foundation's internal popup; a guess: nothing drawn). */
object u31 {
    @JvmStatic fun a(state: yf6?, data: lf6?, composer: Composer, changed: Int) {
    }
}

// ---- case 17: the runtime's composition-observer callback ----

/** The observer context: f holds the change sink; i takes removals. */
abstract class kg(@JvmField val f: Any?) {
    abstract fun i(event: e22)
}

/** The event source case 17 reports to through rl2.z0 (a guess: it is handed the type and event). */
fun interface x06 {
    fun a(type: Int, event: Any?)
}

/** A change event. */
interface em0

/** The change sink. */
fun interface w34 {
    fun c(event: em0)
}

/** An ignored event. */
interface sf5

/** A removal event. */
interface e22

/** A scope update record. */
fun interface y65 {
    fun c()
}

// ---- cases 21/22: the pager's counter and LazyVerticalGrid's cell sizes ----

/** The pager state case 21 reads: the current page. */
fun interface gh4 {
    fun l(): Int
}

/** LazyVerticalGrid's GridCells: the cross-axis cell sizes. */
fun interface n52 {
    fun a(density: n51, availableSize: Int, spacing: Int): List<Int>
}

/** A Density with roundToPx of a Dp value. */
interface n51 : Density {
    fun t0(dp: Float): Int = Dp(dp).roundToPx()
}

/** LayoutDirection under R8's name. */
enum class t63 { Ltr, Rtl }

/** Throws IllegalArgumentException with the message (Compose's throwIllegalArgumentException). */
object ni2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)

    /** ComposeContentRenderer case 2's blank-label check (Compose's requirePrecondition message). */
    @JvmStatic fun c(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Case 22's result: the cell sizes and their positions. */
class bf1(@JvmField val sizes: IntArray, @JvmField val positions: IntArray, private val kind: Byte)

// ---- cases 23/24: the lazy layout's item content (foundation's LazyLayoutItemContentFactory) ----

/** The item content factory: a the saveable-state holder, b the item provider's getter. */
class hb3(@JvmField val a: Any?, @JvmField val b: c02)

/** A cached item: a its key, c its last known index. */
class gb3(@JvmField val a: Any?, @JvmField var c: Int)

/** Case 23's dispose callback (kind 19): a DisposableEffect block whose disposal forgets nothing more. */
class k0(private val item: gb3, private val kind: Byte) : e02 {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {}
    }
}

/** Case 24's measure scope: the item content factory and the subcompose scope. */
class lb3(@JvmField val cache: hb3, @JvmField val scope: r96)

/** MeasurePolicy.measure for Java (wo3.d). */
object SwitchLambdaMeasure {
    @JvmStatic fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, packed: Long): MeasureResult =
        with(policy) { scope.measure(measurables, Constraints(packed)) }
}
