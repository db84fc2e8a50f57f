/*
 * Chooses one pointer-input handler by mode. Mode 0 runs PointerScopeBlock in a child coroutine
 * scope, mode 1 handles every gesture with PointerEventBlock, and any other value sets up drag
 * detection with callbacks that all report to the same GestureState.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal class DispatchCoroutine(
    private val repository: PointerInputScope,
    private val source: GestureState,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode) {
            0.toByte() -> coroutineScope(PointerScopeBlock(repository, source, 1))
            1.toByte() -> repository.awaitEachGesture(PointerEventBlock(source))

            else -> repository.detectDragGestures(
                onDragStart = OffsetListener(source, 0),
                onDragEnd = StateAction(source, 0),
                onDragCancel = StateAction(source, 1),
                onDrag = StateCallback(source, 12),
            )
        }
    }
}
