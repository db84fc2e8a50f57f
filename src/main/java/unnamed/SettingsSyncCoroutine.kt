/*
 * Applies one settings change chosen by kind. The first four branches run a StyleRequest block on
 * a dispatcher built from the database query executor, then push the value to accountManager; the
 * last branch saves a subtitle colour through settingsRepository before pushing it. The local step
 * always finishes before the push starts. Every push sits in runCatching, so a failed push never
 * stops or undoes the local change.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SettingsSyncCoroutine(
    private val kind: Byte,
    private val host: ChannelSource2,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    // The settings screen launches it as a coroutine block: new SettingsSyncCoroutine(viewModel, value, null, (byte) kind).
    constructor(host: ChannelSource2, value: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(kind, host, value)

    override suspend fun invoke(p1: CoroutineScope) = run(p1)

    /**
     * Kinds 0 to 3 pick their own branch, and every other byte, negative ones included, falls
     * through to ack.
     */
    suspend fun run(coroutineScope: CoroutineScope) = when (kind.toInt()) {
        0    -> apply()
        1    -> constructor()
        2    -> uiState()
        3    -> store()
        else -> ack()
    }

    private suspend fun apply() {
        withContext(
            Dispatchers.IO,
            StyleRequest(value, host, 5),
        )
        runCatching {
            host.accountManager.pushSettings(
                mapOf(
                    "bgStyle" to value,
                    "backgroundStyle" to value,
                )
            )
        }
    }

    private suspend fun constructor() {
        withContext(
            Dispatchers.IO,
            StyleRequest(value, host, 6),
        )
        runCatching {
            host.accountManager.pushSetting("defaultQuality", value)
        }
        // host.invoke runs only after the push attempt has ended, whether or not that push threw.
        host.invoke()
    }

    private suspend fun uiState() {
        val previousLanguage = host.settingsStore.state.value.language
        withContext(
            Dispatchers.IO,
            StyleRequest(value, host, 9),
        )
        runCatching {
            host.accountManager.pushSetting("language", value)
        }
        // The language store is given the key that ResourceResolver maps the raw value to, not the
        // raw value itself.
        host.languageStore.save(ResourceResolver.resolve(value).key)
    }

    private suspend fun store() {
        withContext(
            Dispatchers.IO,
            StyleRequest(value, host, 12),
        )
        runCatching {
            host.accountManager.pushSetting("preferredAspectRatio", value)
        }
        host.invoke()
    }

    private suspend fun ack() {
        host.settingsRepository.saveSubtitleColor(value)
        runCatching {
            // Nine-character values (#AARRGGBB) keep their RRGGBB part, lowercased, with a leading hash, so
            // #FFAABBCC becomes #aabbcc; values of any other length are only lowercased.
            val norm = if (value.length == 9) "#${u86.C0(value).lowercase()}" else value.lowercase()
            host.accountManager.pushSetting("subColor", norm)
        }
    }
}
