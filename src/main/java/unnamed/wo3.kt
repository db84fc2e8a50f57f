/*
 * Written from its callers (AvatarRenderer.drawInitialsAvatar: a Box's measure policy declared under this name):
 * the library's MeasurePolicy, delegated to; equal when the policies are.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class wo3(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is wo3 && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()

    /** SwitchLambda case 11: measure(scope, measurables, constraints) for the packed constraints. */
    fun d(scope: androidx.compose.ui.layout.MeasureScope, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long) =
        SwitchLambdaMeasure.measure(policy, scope, measurables, constraints)
}
