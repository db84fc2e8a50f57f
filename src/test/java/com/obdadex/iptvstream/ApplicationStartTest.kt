package com.obdadex.iptvstream

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SingletonComponent

/** Job 1: the host starts the process; Application.onCreate wires the service graph and sets the low-RAM default. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer()
    }

    @Test
    fun onCreateWiresTheGraphAndStoresTheLowRamDefault() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        assertTrue(app.dependenciesInitialized)
        val component = app.component() as SingletonComponent
        assertSame(component.iptvRepositoryProvider.get(), app.iptvRepository)
        assertSame(component.accountRepositoryProvider.get(), app.accountRepository)

        // No preference was stored before the first start: onCreate decides one (this device is not low on RAM).
        withTimeout(10_000) {
            while (!app.dataStoreManager.hasPreference()) delay(50)
        }
        assertFalse(app.dataStoreManager.isLowMemoryMode())

        // The memory callbacks clear the image and repository caches without failing.
        app.createImageLoader()
        app.onLowMemory()
    }
}
