/*
 * Joins for a30 (the first commit's copy of compose-ui's BlockGraphicsLayerElement, the element of
 * Modifier.graphicsLayer(block)): its node b30 is the real BlockGraphicsLayerModifier, whose
 * layerBlock a30 sets and whose invalidateLayerBlock re-runs the block on the layer. The class is
 * internal to compose-ui (public on the JVM) and is reached as SemanticsElementJoins reaches its node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier

internal typealias b30 = BlockGraphicsLayerModifier
