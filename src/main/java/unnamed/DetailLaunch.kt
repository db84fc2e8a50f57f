/*
 * Written from its callers (DetailContentLambda's profile save branch, a new profile): the coroutine that creates
 * the profile through the first commit's ProfileRepository.createProfile (name, avatar, PIN or none, kids flag),
 * then reports back through onCreated.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DetailLaunch(
    private val viewModel: ProfileViewModel,
    private val onCreated: c02,
    private val name: String,
    private val avatar: String,
    private val isKids: Boolean,
    private val pin: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.createProfile(name, avatar, pin, isKids)
        onCreated.a()
    }
}
