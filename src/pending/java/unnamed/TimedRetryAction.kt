/*
 * Resolves a TMDB ID for value only when the owner's readiness check passes for delayMillis. Kind
 * picks the owner type and which object performs the check, and a failed check ends the call with
 * no effect.
 */
package unnamed

import androidx.compose.ui.node.Owner

import kotlinx.coroutines.CoroutineScope

class TimedRetryAction(
    private val owner: Owner,
    private val delayMillis: Long,
    private val value: String,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            // Kind 0 requires a TmdbLookupOwner and any other kind requires a MetadataLookupOwner,
            // otherwise the cast throws.
            val lookupOwner = owner as TmdbLookupOwner
            if (lookupOwner.scheduler.isReady(delayMillis)) {
                lookupOwner.resolveTmdbId(value)
            }
            // 非就绪: 直接退出
        } else {
            val lookupOwner = owner as MetadataLookupOwner
            if (lookupOwner.metadataSource.isReady(delayMillis)) {
                lookupOwner.resolveTmdbId(value)
            }
            // 非就绪: 直接退出
        }
    }
}
