/*
 * Holds everything needed to run a composable again. Each invoke passes the stored owner, key,
 * state and content block, along with the incoming composer, to invokeComposable.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Re-runs the composable content with updated change flags.
public final class ComposableUpdater implements SuspendFunction2 {

    public final Object owner;
    public final int key;
    public final ComposeState state;
    public final ContentBlock composer;
    public final int changedFlags;

    public ComposableUpdater(Object owner, int key, ComposeState state, ContentBlock composer, int changedFlags) {
        this.owner = owner;
        this.key = key;
        this.state = state;
        this.composer = composer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set in the stored flags before updateChangedFlags, so the re-run always carries
        // it whatever changedFlags held.
        int updated = ResourceKeys.updateChangedFlags(this.changedFlags | 1);
        RuntimeHelpers.invokeComposable(this.owner, this.key, this.state, this.composer, composer, updated);
        return Unit.INSTANCE;
    }

}
