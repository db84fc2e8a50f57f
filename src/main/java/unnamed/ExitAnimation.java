/*
 * Written from its callers (Transitions.exit makes it, VisibilityContainer.show takes it): the overlay list's
 * exit transition, holding the real Compose ExitTransition.
 */
package unnamed;

import androidx.compose.animation.ExitTransition;

public final class ExitAnimation {
    public final ExitTransition transition;

    public ExitAnimation(ExitTransition transition) {
        this.transition = transition;
    }
}
