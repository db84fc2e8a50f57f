package com.obdadex.iptvstream.ui.navigation

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import unnamed.ScreenVisibilityLambda

/**
 * Test helper: the navigation host's back stack of a running [activity], as the host's system-Back handler
 * (ScreenVisibilityLambda 0) holds it.
 */
@Suppress("UNCHECKED_CAST")
fun hostBackStack(activity: ComponentActivity): SnapshotStateList<Screen> {
    val dispatcher = activity.onBackPressedDispatcher
    val callbacks = dispatcher.javaClass.getMethod("access\$getOnBackPressedCallbacks\$p", dispatcher.javaClass)
        .invoke(null, dispatcher) as Iterable<OnBackPressedCallback>
    return callbacks.firstNotNullOf { callback ->
        val field = callback.javaClass.declaredFields.firstOrNull { it.name == "\$currentOnBack\$delegate" }
            ?.apply { isAccessible = true }
        ((field?.get(callback) as State<*>?)?.value as? ScreenVisibilityLambda)?.backStack
    } as SnapshotStateList<Screen>
}
