/*
 * Thin holder under the obfuscated name FlowStates: hands on to kotlinx.coroutines'
 * MutableStateFlow(value). Other members are added by their users.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object FlowStates {
    @JvmStatic
    fun mutable(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
