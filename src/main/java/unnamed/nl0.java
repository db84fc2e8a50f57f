/*
 * Written from its callers (SwitchLambda cases 11, 12 and 25): the runtime's composable lambda under R8's name, the
 * same holder as ComposableLambda (built from key, tracked and block); b runs it with one argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class nl0 extends ComposableLambda {
    public nl0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public Object b(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }
}
