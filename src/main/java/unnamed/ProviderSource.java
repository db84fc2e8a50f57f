/*
 * Declares a Source that also exposes a Transition through getTransition.
 */
package unnamed;

import okio.Source;
import androidx.compose.animation.core.Transition;

public interface ProviderSource extends Source {
    public abstract Transition getTransition();
}
