/*
 * Joins for ChannelListPanel (the Live TV channel grid), written from its calls: the grid position saved back to
 * the view model, a channel's custom order written to the channels table, the panel's effects and border, the key
 * handler on the grid, the empty state's icon and the grid observer.
 */
package unnamed

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.domain.model.Channel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** PageStateEffect: the grid's first visible item and offset go to the view model's pageOffset and pageSize. */
suspend fun savePagePosition(viewModel: ChannelSearchViewModel, state: LazyGridState) {
    snapshotFlow { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }.collect { (index, offset) ->
        viewModel.pageOffset = index
        viewModel.pageSize = offset
    }
}

/** ChannelOrderCallback: the channel's custom order (null clears it), as a parameter of the update. */
fun saveChannelOrder(viewModel: ChannelSearchViewModel, channel: Channel, order: Int?) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.database.runInTransaction {
            viewModel.database.openHelper.writableDatabase.execSQL(
                "UPDATE channels SET customOrder = ? WHERE id = ?", arrayOf<Any?>(order, channel.id)
            )
        }
    }
}

/** The panel's effects (LaunchedEffect with the composer before or after the block) and the overlay's border. */
object Side {
    // The block (PageStateEffect) is also a Callback, a Function0, so Kotlin's function-arity checks (its casts, and
    // the coroutine start) refuse it as a Function2: a suspend lambda runs its (scope, continuation) step instead.
    @JvmStatic fun launchedEffect(key: Any?, block: Callback, composer: Composer) {
        val effect: suspend CoroutineScope.() -> Unit = {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (block as PageStateEffect).invoke(this, continuation) }
        }
        CloseableKt.i(effect as Function2<*, *, *>, composer, key)
    }

    @JvmStatic fun keyedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) =
        CloseableKt.i(block, composer, key)

    @JvmStatic fun border(width: Float, color: Long): BorderStroke = CloseableKt.b(width, color)
}

/**
 * The grid's key handler: a digit adds to the typed channel number (at most four digits, as the list's handler);
 * the menu key opens the channel dialog on the focused channel.
 */
class ChannelKeyHandler(
    @Suppress("unused") private val viewModel: ChannelSearchViewModel,
    private val pendingChannel: MutableState<Channel?>,
    @Suppress("unused") private val channels: MutableState<*>,
    @Suppress("unused") private val reorderChannel: MutableState<Channel?>,
    private val selectedChannel: MutableState<Channel?>,
    private val query: MutableState<String>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val native = event.nativeKeyEvent
        val code = native.keyCode
        val digit = when (code) {
            in NativeKeyEvent.KEYCODE_0..NativeKeyEvent.KEYCODE_9 -> code - NativeKeyEvent.KEYCODE_0
            in NativeKeyEvent.KEYCODE_NUMPAD_0..NativeKeyEvent.KEYCODE_NUMPAD_9 -> code - NativeKeyEvent.KEYCODE_NUMPAD_0
            NativeKeyEvent.KEYCODE_MENU -> {
                val channel = pendingChannel.value ?: return false
                if (native.action == NativeKeyEvent.ACTION_UP) selectedChannel.value = channel
                return true
            }
            else -> return false
        }
        if (native.action == NativeKeyEvent.ACTION_DOWN && query.value.length < 4) query.value = query.value + digit
        return true
    }
}

/** The empty state's icon (the core set has no TV icon: Info). */
object EmptyStateIcons {
    @JvmStatic fun defaultIcon(): ImageVector = Icons.Filled.Info
}

/** Drawn in the grid's box after the grid with the grid state only: the grid position, as LoadingIndicator.show. */
object PageStateObserver {
    @JvmStatic fun observe(state: LazyGridState, composer: Composer, changed: Int) =
        LoadingIndicator.show(state, composer, changed)
}

/** ChannelGridContent: focus to the card the typed channel number chose (requestFocus's JVM name is mangled). */
fun requestChannelFocus(requester: androidx.compose.ui.focus.FocusRequester) {
    requester.requestFocus()
}
