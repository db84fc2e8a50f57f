/*
 * Passes one configuration block to every node it creates or updates, and applies it to a fresh
 * hq5.
 */
package unnamed

class ConfigurableBlockHolder(
    val configBlock: (hq5) -> Unit
) : gx3<xr0>(), iq5 {

    override fun g(): xr0 =
        xr0(false, true, configBlock)

    override fun f(): hq5 =
        hq5().apply {
            t = false
            u = true
        }.also {
            configBlock(it)
        }

    override fun h(node: xr0) {
        node.H = configBlock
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
