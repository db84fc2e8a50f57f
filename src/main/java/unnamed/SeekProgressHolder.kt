// Written from its callers (PlayerScreen's slider: the dragged value, negative while no drag is in progress,
// read with floatValue; SeekValueAction writes it, ThreeArgAction 21 seeks to it): a Compose MutableFloatState
// under the name the overlay uses, handed on to a real mutableFloatStateOf that starts at -1.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class SeekProgressHolder(private val state: MutableFloatState) : MutableFloatState by state {
    constructor() : this(mutableFloatStateOf(-1f))

    fun floatValue(): Float = state.floatValue
}
