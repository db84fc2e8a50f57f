/*
 * Thin holder under the name AnimatedBackgroundKt uses: InfiniteTransitionKt's rememberInfiniteTransition and
 * animateFloat (with the caller's change and $default masks), their results under the background's names
 * (LoopTransition, FloatStateSource; AnimatedBackgroundJoins.kt).
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;

public final class InfiniteAnimations {
    private InfiniteAnimations() {
    }

    /** rememberInfiniteTransition(label). */
    public static LoopTransition rememberTransition(String label, Composer composer, int changed) {
        return new LoopTransition(InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0));
    }

    /** transition.animateFloat(initialValue, targetValue, spec, label). */
    public static FloatStateSource animateFloat(LoopTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec spec, String label, Composer composer, int changed, int defaults) {
        return new FloatStateSource(InfiniteTransitionKt.animateFloat(transition.transition, initialValue, targetValue, spec,
                label, composer, changed, defaults));
    }
}
