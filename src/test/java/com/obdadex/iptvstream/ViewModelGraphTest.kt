package com.obdadex.iptvstream

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.ModuleProvider
import unnamed.ServiceProvider
import unnamed.ViewModelFactoryImpl

/**
 * Jobs 1-2: every view model the screens ask for is built by the first commit's own bindings (ServiceProvider) from the
 * graph the application wires at start, in the order the activity's view-model factory names them.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    @Test
    fun everyBindingBuildsItsViewModelFromTheApplicationGraph() {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val graph = app.component() as AppComponent
        ViewModelFactoryImpl.VIEW_MODELS.forEachIndexed { id, type ->
            val viewModel = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), id).get()
            assertEquals(type, viewModel.javaClass)
        }
    }
}
