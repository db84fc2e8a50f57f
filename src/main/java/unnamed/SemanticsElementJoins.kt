/*
 * Joins of obfuscated Compose UI names to the real library types, for ConfigurableBlockHolder (the first
 * commit's copy of Compose's ClearAndSetSemanticsElement). CoreSemanticsModifierNode is internal to compose-ui
 * (public on the JVM); it is reached the way the first commit's ControllerSuspendLambda reaches internals.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier

typealias gx3<N> = ModifierNodeElement<N>
internal typealias xr0 = CoreSemanticsModifierNode
typealias iq5 = SemanticsModifier
typealias hq5 = SemanticsConfiguration
