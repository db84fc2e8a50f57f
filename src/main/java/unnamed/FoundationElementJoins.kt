/*
 * Joins for two first-commit copies of compose-foundation modifier elements, pointed at the real nodes:
 * - StateKey is FocusableElement: StateKeyNode is FocusableNode (the first commit's (key, 1, null) is
 *   Focusability.Always = 1 and no callback, the constructor's defaults; updateKey is update),
 *   and its key (SuspendingProcessor in the first commit) the real MutableInteractionSource.
 * - ConfigNodeElement is ScrollingLayoutElement with reverseScrolling fixed at false: ConfigNode is ScrollNode
 *   (config = state, enabled = isVertical), and ProgressTracker (R8's copy of ScrollState) is the real ScrollState.
 * Both nodes are internal to compose-foundation (public on the JVM), reached as SemanticsElementJoins reaches its node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.ScrollNode

internal typealias StateKeyNode = FocusableNode
internal typealias ConfigNode = ScrollNode
