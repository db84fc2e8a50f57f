/*
 * Written from its callers (DetailContentLambda's profile save branch, kind 10: an edited profile's PIN): sets the
 * PIN through the first commit's ProfileRepository.updatePin ("" clears it).
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchBlock(
    private val viewModel: ProfileViewModel,
    private val profile: ProfileEntity,
    private val pin: String,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.updatePin(profile.id, pin)
    }
}
