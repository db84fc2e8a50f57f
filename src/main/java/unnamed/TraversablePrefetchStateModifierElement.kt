/*
 * Modifier element that carries a SeriesCallbacks prefetch state to a
 * TraversablePrefetchStateModifierNode: create builds a node with the state set, and update writes
 * the current state onto an existing node.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.node.ModifierNodeElement

private class TraversablePrefetchStateModifierElement(val prefetchState: LazyLayoutPrefetchState) : ModifierNodeElement<TraversablePrefetchStateModifierNode>() {

	override fun create(): TraversablePrefetchStateModifierNode {
		val traversablePrefetchStateModifierNode: TraversablePrefetchStateModifierNode = TraversablePrefetchStateModifierNode()
		traversablePrefetchStateModifierNode.prefetchState = prefetchState
		return traversablePrefetchStateModifierNode
	}

	override fun update(node: TraversablePrefetchStateModifierNode) {
		(node as TraversablePrefetchStateModifierNode).prefetchState = prefetchState
	}

	override fun hashCode(): Int = prefetchState.hashCode()

	/**
	 * Equality depends only on prefetchState, which keeps it consistent with hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else if (other !is TraversablePrefetchStateModifierElement) {
			return false
		} else if (prefetchState != other.prefetchState) {
			return false
		}
		return true
	}

	override fun toString(): String {
		return "TraversablePrefetchStateModifierElement(prefetchState=" + prefetchState + ')'
	}
}
