/*
 * A Compose modifier element that carries an enabled flag and a configure callback into a
 * ListenerHolder2 node, and can also build ChartOptions from the same two values.
 * (Compose's AppendedSemanticsElement: ChartOptions is SemanticsConfiguration, OptionsSource is
 * SemanticsModifier, buildOptions its semanticsConfiguration.)
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfigurableModifierElement(
    private val configure: (SemanticsPropertyReceiver) -> Unit,
    private val enabled: Boolean,
) : ModifierNodeElement<ListenerHolder2>(), SemanticsModifier {
    override val semanticsConfiguration: SemanticsConfiguration get() {
        val options = SemanticsConfiguration()
        options.isMergingSemanticsOfDescendants = enabled
        // Enabled is set before the callback runs, so the callback can read it or override it.
        configure(options)
        return options
    }

    override fun create(): ListenerHolder2 = ListenerHolder2(enabled, false, configure)

    override fun update(node: ListenerHolder2) {
        node.enabled = enabled
        node.listener = configure
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableModifierElement) return false
        // The callback is compared by identity, so a new lambda instance counts as a change and
        // causes update to run.
        return enabled == other.enabled && configure === other.configure
    }

    override fun hashCode(): Int {
        return configure.hashCode() + enabled.hashCode() * 31
    }
}
