/*
 * Exercises the Stremio add-on client against a local stub add-on server. One test resolves a
 * manifest URL into the add-on's base address and its parsed name, version, types and catalogs.
 * The other serves a cut-off manifest and expects the install to fail with an
 * IllegalStateException that carries a fixed message. Each test starts its own stub and stops it
 * in a finally block, so a failed assertion still frees the server.
 */
package com.obdadex.iptvstream.data.remote.stremio

import com.obdadex.iptvstream.data.remote.AppHttpClients
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import stubs.StremioAddon

class StremioAddonClientTest {
    /**
     * One client instance is shared by both tests; only the stub servers are created per test.
     */
    private val client = AppHttpClients.stremioClient()

    @Test
    fun installReadsTheManifestAndItsBase() = runBlocking {
        val addon = StremioAddon().start()
        try {
            val (base, manifest) = client.resolveBaseUrl(addon.manifestUrl())

            assertEquals(addon.baseUrl(), base)
            assertEquals("Demo Addon", manifest.name)
            assertEquals("1.2.0", manifest.version)
            assertEquals(listOf("movie", "series"), manifest.types)
            assertEquals(
                listOf(AddonCatalog("demo-movies", "movie", "Demo Films"), AddonCatalog("demo-series", "series", "Demo Series")),
                manifest.catalogs,
            )
        } finally {
            addon.stop()
        }
    }

    @Test
    fun cutOffManifestFailsTheInstall() {
        val addon = StremioAddon("stubs/stremio/broken").start()
        try {
            // assertThrows takes a plain lambda rather than a suspend one, so runBlocking is
            // nested inside it to let the exception from the suspend call reach the assertion.
            val e = assertThrows(IllegalStateException::class.java) {
                runBlocking { client.resolveBaseUrl(addon.baseUrl() + "/") }
            }
            assertEquals("Eklenti manifesti okunamadı", e.message)
        } finally {
            addon.stop()
        }
    }
}
