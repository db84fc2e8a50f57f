/*
 * Written from its callers (SourceSettingsContent, SettingsPageContent, ...: an inlined Column's measure policy
 * declared under this name): the library's MeasurePolicy that RememberedState hands back, delegated to.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class LayoutPolicy(policy: MeasurePolicy) : MeasurePolicy by policy {
    companion object {
        @JvmStatic fun of(policy: MeasurePolicy): LayoutPolicy = policy as? LayoutPolicy ?: LayoutPolicy(policy)
    }
}
