/*
 * Passes one configuration block to every node it creates or updates, and applies it to a fresh
 * hq5.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfigurableBlockHolder(
    val configBlock: SemanticsPropertyReceiver.() -> Unit
) : gx3<xr0>(), iq5 {

    override fun create(): xr0 =
        xr0(false, true, configBlock)

    override val semanticsConfiguration: hq5 get() =
        hq5().apply {
            isMergingSemanticsOfDescendants = false
            isClearingSemantics = true
        }.also {
            configBlock(it)
        }

    override fun update(node: xr0) {
        node.properties = configBlock
    }

    /**
     * Equality and hash use the block's identity, so only the same lambda instance compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableBlockHolder) return false
        return configBlock === other.configBlock
    }

    override fun hashCode(): Int {
        return configBlock.hashCode()
    }
}
