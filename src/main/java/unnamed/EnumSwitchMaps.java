/*
 * Builds static int tables that map enum ordinals to switch case numbers, where 0 means no
 * matching case. Each store is wrapped in a NoSuchFieldError catch, so a missing constant leaves
 * its slot at 0 instead of failing class initialization.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup tables for switch statements.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] stateKinds = new int[Lifecycle.State.values().length];
        try {
            stateKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        // ON_STOP maps to 1 and ON_RESUME to 2; every other event stays 0.
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        try {
            lifecycleEvents[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = lifecycleEvents;
    }
}
