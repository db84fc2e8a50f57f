/*
 * Written from its callers (SourceSettingsContent, SettingsPageContent, ...: an inlined Column's measure policy
 * declared under this name): the library's MeasurePolicy that RememberedState hands back, delegated to; equal when
 * the policies are, so a node keeps its policy across recompositions.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

open class LayoutPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is LayoutPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()

    companion object {
        @JvmStatic fun of(policy: MeasurePolicy): LayoutPolicy = policy as? LayoutPolicy ?: LayoutPolicy(policy)
    }
}
