/*
 * The node TraversablePrefetchStateModifierElement builds and updates (Compose foundation's internal
 * TraversablePrefetchStateNode): a Modifier.Node holding the lazy layout's prefetch state, found by
 * traversal under the same key the real node uses.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

class TraversablePrefetchStateModifierNode : Modifier.Node(), TraversableNode {
    var prefetchState: LazyLayoutPrefetchState? = null

    override val traverseKey: Any = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"
}
