/*
 * A Compose modifier element that creates a ConfigNode holding config and enabled, or writes both
 * into an existing node. Equality over both fields tells Compose when an update is needed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigNodeElement(
    private val config: ScrollState,
    private val enabled: Boolean
) : ModifierNodeElement<ConfigNode>() {
    override fun create(): ConfigNode = ConfigNode(config, false, enabled)
    override fun update(node: ConfigNode) { node.state = config; node.isVertical = enabled }
    override fun equals(other: Any?) = other is ConfigNodeElement && config == other.config && enabled == other.enabled
    override fun hashCode() = HashCodes.mixBoolean(config.hashCode() * 31, 31, false) + enabled.hashCode()
}
