/*
 * A Compose modifier element that creates a ConfigNode holding config and enabled, or writes both
 * into an existing node. Equality over both fields tells Compose when an update is needed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigNodeElement(
    private val config: ProgressTracker,
    private val enabled: Boolean
) : ModifierNodeElement<ConfigNode>() {
    override fun create(): ConfigNode = ConfigNode().apply { config = this@ConfigNodeElement.config; enabled = this@ConfigNodeElement.enabled }
    override fun update(node: ConfigNode) { node.config = config; node.enabled = enabled }
    override fun equals(other: Any?) = other is ConfigNodeElement && config == other.config && enabled == other.enabled
    override fun hashCode() = HashCodes.combine(config.hashCode() * 31, 31, false) + enabled.hashCode()
}
