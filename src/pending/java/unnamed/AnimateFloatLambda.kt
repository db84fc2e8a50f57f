/*
 * Animates one of an AccountState's two animatables to a fixed target. Variant picks the
 * animatable and the owner's flag picks the spec.
 */
package unnamed

import androidx.compose.ui.node.Owner

import kotlinx.coroutines.CoroutineScope

class AnimateFloatLambda(
    private val Owner: AccountState,
    private val Target: Float,
    private val Variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val animatable = if (this.Variant == 0.toByte()) this.Owner.primaryAnimatable else this.Owner.secondaryAnimatable
        // A missing animatable makes the call a no-op.
        if (animatable == null) {
            return
        }
        val spec = if (this.Owner.useAlternateSpec) AnimationSpecs.alternate else AnimationSpecs.standard
        animatable.animateTo(this.Target, spec)
    }
}
