/*
 * Joins for the first commit's ScreenContentLambda2, written from its calls (variant 0: the three-tab
 * grid page; variant 1: the playback error panel; variant 2: the header). Kotlin part (the Java part, with the
 * composables reached through their JVM names, is ScreenContentLambda2Joins.java):
 * - os / ks: R8's Arrangement.spacedBy (SpacedAligned(space, rtlMirror, alignment)); os is the arrangement the
 *   grids and the button row get, ks the alignment lambda the row's gap is built with (`new ks((byte) 0)`; only carried).
 * - l52: GridCells.Adaptive(minSize) (the grids' cells, 150 for tab 0, 130 for tabs 1 and 2).
 * - mg4: PaddingValues(start, top, end, bottom) (the grids' padding 16; x60.a, the buttons' content padding).
 * - yv1: the Retry button's FocusRequester, as a holder of the real requester (AppHelpers.focusRequester reads it).
 * - ComposeFunction3: the header's open (kind 25: expanded = true) and close (kind 26: expanded = false) handlers.
 * - ComposeFunction5: kind 28, the header's focus-change lambda (r60.C, onFocusChanged): when the header loses the
 *   focus the expanded flag is cleared (a guess: no file shows the body).
 * - RetryActionLambda: the error panel's Retry: clears the error detail, counts the retry, marks loading and
 *   prepares and plays the player again (a guess from the captured values; channel, page and the strings are carried).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

/** The alignment lambda of a spaced arrangement; only carried. */
class ks(@JvmField val kind: Byte)

/** Arrangement.spacedBy(space). */
class os(space: Float, rtlMirror: Boolean, alignment: ks?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** GridCells.Adaptive(minSize). */
class l52(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

/** PaddingValues(start, top, end, bottom) (ScreenContentLambda2's grids, StreamInfoRenderer's lists). */
class mg4(values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}

/** The holder of a FocusRequester. */
class yv1(@JvmField val requester: FocusRequester) {
    constructor() : this(FocusRequester())
}

/** Kind 25 opens (expanded = true), kind 26 closes (expanded = false). */
class ComposeFunction3(private val expanded: MutableState<Boolean>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        expanded.value = kind.toInt() == 25
    }
}

/** Kind 28: the header's onFocusChanged; losing the focus clears the expanded flag (guess). */
class ComposeFunction5(private val expanded: MutableState<Boolean>, private val kind: Byte) : e02 {
    override fun invoke(state: Any?): Any? {
        if (state is FocusState && !state.hasFocus) expanded.value = false
        return Unit
    }
}

/** Retry: clears the detail, counts the retry, marks loading and plays again (guess; see the header). */
class RetryActionLambda(
    private val player: ExoPlayer,
    private val strings: StringResources,
    private val channel: MutableState<Any?>,
    private val errorDetail: MutableState<Any?>,
    private val retryCounter: RetryCounter,
    private val page: MutableState<Any?>,
    private val loading: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        errorDetail.value = null
        retryCounter.intValue = retryCounter.intValue + 1
        loading.value = true
        player.prepare()
        player.play()
    }
}
