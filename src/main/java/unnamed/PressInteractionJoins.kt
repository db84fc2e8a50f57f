/*
 * Joins for StateUpdateCoroutine, the first commit's R8-merged copy of compose-foundation's press coroutines
 * (AbstractClickableNode's delayed press, a press then release, the text field's press restart), pointed at the
 * real types: DownloadUiState/CompletedDownloadState/ProfileDownloadWorker are PressInteraction.Press/Release/
 * Cancel (the Long is the packed Offset), StateEmitter is MutableInteractionSource, ReleaseAwaiter is
 * PressGestureScope, AgeRatingItem the MutableState holding the current press, pressDelayMillis foundation's
 * TapIndicationDelay. PressableNode (the clickable node, whose members are private in foundation), TransitionOwner
 * and StateApplier are written from that file's calls only; TargetState is whatever the applier is given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal typealias DownloadUiState = PressInteraction.Press
internal typealias CompletedDownloadState = PressInteraction.Release
internal typealias ProfileDownloadWorker = PressInteraction.Cancel
internal typealias StateEmitter = MutableInteractionSource
internal typealias ReleaseAwaiter = PressGestureScope
internal typealias AgeRatingItem = MutableState<PressInteraction.Press?>
internal typealias TargetState = Any

/** A press at [position], the packed Offset. */
internal fun DownloadUiState(position: Long): PressInteraction.Press = PressInteraction.Press(Offset(position))

internal val pressDelayMillis: Long
    get() = TapIndicationDelay

/** The node whose press StateUpdateCoroutine's operation 0 publishes: whether to delay it, and the press it holds. */
interface PressableNode {
    fun shouldDelayPress(): Boolean
    var currentState: PressInteraction.Press?
}

/** Operation 2's owner: an optional action run before the state is applied. */
interface TransitionOwner {
    val pendingAction: (() -> Unit)?
}

/** Operation 2's target: takes the state to apply. */
interface StateApplier {
    fun applyState(state: TargetState)
}
