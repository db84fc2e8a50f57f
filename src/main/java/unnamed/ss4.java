/*
 * Thin holder: the compiler-made switch map that PipPlaybackController reads to switch on a lifecycle event
 * (Lifecycle.Event ordinal -> case). Case 1 is ON_PAUSE (pause and save progress), case 2 is ON_RESUME (resume);
 * every other event maps to 0 (ignored).
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ss4 {
    public static final int[] $SwitchMap$unnamed$rt;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        map[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        $SwitchMap$unnamed$rt = map;
    }

    private ss4() {
    }
}
