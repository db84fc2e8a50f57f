/*
 * Holds an atomic id counter starting at zero, plus a helper that appends a
 * ConfigurableModifierElement, built from the flag and function, to a modifier chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.ui.Modifier;

public abstract class CounterUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier wrapWith(Modifier chain, boolean z, SuspendFunction1 suspendFunction1) {
        return chain.then(new ConfigurableModifierElement(suspendFunction1, z));
    }
}
