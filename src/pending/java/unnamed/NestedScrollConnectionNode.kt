/*
 * Chains nested scroll and fling events between this node's own connection and the closest
 * matching ancestor node, found by walking up modifier chains and then layout nodes. In the pre
 * phase the ancestor consumes first and the own connection gets only what is left. In the post
 * phase the own connection consumes first and the rest goes upward. Attach and detach keep the
 * shared dispatcher's parent, owner and scope in step with the node.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/**
 * Modifier node that combines its own nested scroll connection with the one of the nearest
 * ancestor node of the same type and keeps its dispatcher pointed at the current owner and parent.
 */
class NestedScrollConnectionNode(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?) :
    ModifierNode(), NestedScrollConnection, NodeKeyed {
    /**
     * Set to the ancestor found in onAttach and handed to the dispatcher as its parent. onDetach
     * keeps the last ancestor, for onPostFling.
     */
    var parentNode: NestedScrollConnectionNode? = null
    var delegate: NestedScrollConnection = connection
    /**
     * Falls back to a new dispatcher, so the field is never null even when none is supplied.
     */
    var state: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()
    /**
     * Returned as nodeKey. findParent accepts an ancestor only when its nodeKey equals this one.
     */
    val key: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = findParent()
        val parentConsumed = if (parent != null) parent.onPreFling(available) else Velocity(0L)
        // The ancestor sees the full velocity first. If available is 10 and the ancestor takes 4,
        // the delegate is offered 6, and the result is 4 plus the delegate's share.
        return parentConsumed + delegate.onPreFling(available - parentConsumed)
    }

    override fun onPreScroll(source: Int, available: Offset): Offset {
        val parent = findParent()
        val parentConsumed = if (parent != null) parent.onPreScroll(source, available) else Offset(0L)
        // Same order as onPreFling. With available (10, 0) and an ancestor taking (4, 0), the
        // delegate is offered (6, 0).
        return parentConsumed + delegate.onPreScroll(source, available - parentConsumed)
    }

    override fun onPostScroll(source: Int, consumed: Offset, available: Offset): Offset {
        val ownConsumed = delegate.onPostScroll(source, consumed, available)
        val parent = findParent()
        val parentConsumed = if (parent != null) {
            // The ancestor's consumed grows by this node's share and its available shrinks by it.
            // With consumed 2, available 8 and own 3, the ancestor gets consumed 5 and available
            // 5.
            parent.onPostScroll(source, consumed + ownConsumed, available - ownConsumed)
        } else {
            Offset(0L)
        }
        return ownConsumed + parentConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val ownConsumed = delegate.onPostFling(consumed, available)
        // While detached the last known parent is used instead of a fresh lookup
        val parent = if (isAttached) findParent() else parentNode
        val parentConsumed = if (parent != null) {
            parent.onPostFling(consumed + ownConsumed, available - ownConsumed)
        } else {
            Velocity(0L)
        }
        return ownConsumed + parentConsumed
    }

    override fun onDetach() {
        state.apply {
            // Only ownership set by this node is cleared, so an owner set by another node stays in
            // place.
            if (owner === this@NestedScrollConnectionNode) {
                owner = null
            }
            parent = null
        }

        // The ancestor is looked up while the node is still attached and kept for a fling that
        // finishes after the detach.
        parentNode = findParent()
    }

    override fun onAttach() {
        var found: NestedScrollConnectionNode? = null
        // The block stores each node it is given in found and returns false. found ends up holding
        // the last node handed to it, or null when there is none.
        traverseAncestors { found = it; false }
        parentNode = found
        state.apply {
            parent = parentNode
            // The node marks itself as the dispatcher's owner, so onDetach can tell that the
            // ownership is its own and clear it.
            owner = this@NestedScrollConnectionNode
            // The lambda defers the lookup until the provider is called. While detached,
            // findParent yields null, so it falls through to state.scope.
            scopeProvider = { resolveCoroutineScope() }
            scope = coroutineScope
        }
    }

    fun resolveCoroutineScope(): CoroutineScope {
        // The call recurses up the chain of ancestors. For A above B above C, C asks B and B asks
        // A. The outermost scope that is still active wins, and otherwise each level falls back to
        // its own dispatcher scope.
        val parentScope = findParent()?.resolveCoroutineScope()
        if (parentScope?.isActive == true) {
            return parentScope
        }
        // This is reached when no ancestor yields an active scope, and it throws if the dispatcher
        // has no scope either.
        return state.scope ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /**
     * Walks up the node chain and the layout tree looking for the nearest ancestor node of this
     * class that has the same key. Returns null while this node is detached.
     */
    private fun findParent(): NestedScrollConnectionNode? {
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            throwIllegalStateException("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = node.parent
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // 0x40000 marks the nodes that take part in this ancestor search
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: MutableVector<ModifierNode>? = null
                        // Delegates are searched depth first. A single matching delegate is
                        // followed directly, and more than one are pushed onto a stack.
                        while (candidate != null) {
                            if (candidate is NodeKeyed) {
                                // An exact class check is used, so a subclass with the same key is
                                // not matched.
                                if (nodeKey == candidate.nodeKey &&
                                    NestedScrollConnectionNode::class.java === candidate.javaClass
                                ) {
                                    return candidate as NestedScrollConnectionNode
                                }
                            }
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegated = candidate.delegateHead
                                var count = 0
                                while (delegated != null) {
                                    if ((delegated.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegated
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegated)
                                        }
                                    }
                                    delegated = delegated.child
                                }
                                // The loop continues with the single delegate without popping the
                                // stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = stack.pop()
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            // The tail is the last node of the parent's chain, and parent links are followed from
            // there.
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    override val nodeKey: Any
        get() = key
}
