/*
 * Written from its callers (Transitions.enter makes it, VisibilityContainer.show takes it): the overlay list's
 * enter transition, holding the real Compose EnterTransition.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;

public final class EnterAnimation {
    public final EnterTransition transition;

    public EnterAnimation(EnterTransition transition) {
        this.transition = transition;
    }
}
