/*
 * Written from its callers (DetailContentLambda's profile save branch, kind 1: an edited profile): stores the
 * edited copy (name, avatar, kids flag) through the first commit's ProfileRepository.touchProfile.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DetailLaunch2(
    private val viewModel: ProfileViewModel,
    private val profile: ProfileEntity,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.touchProfile(profile)
    }
}
