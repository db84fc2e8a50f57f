/*
 * Written from its callers (MainActivity reads isPlaying for the PiP play/pause button and clears
 * everything in onDestroy; PipActionReceiver hands the PiP buttons on to it): the process-wide
 * bridge between the picture-in-picture buttons and the player on screen. The player screen sets
 * the handlers and isPlaying while it shows; with none set, a button does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlayerController {
    private PlayerController() {
    }

    /** Whether the player is playing; false while no player has registered. */
    public static volatile PipStateHolder isPlaying = new PipStateHolder((byte) 16);
    public static volatile Function0<?> toggleHandler;
    public static volatile Function0<?> seekBackHandler;
    public static volatile Function0<?> seekForwardHandler;
    public static volatile Function0<?> stopHandler;

    /** Runs the handler registered for a PiP action; false when none is registered. */
    public static boolean handle(String action) {
        Function0<?> handler;
        switch (action) {
            case "com.example.iptvstream.PIP_TOGGLE":
                handler = toggleHandler;
                break;
            case "com.example.iptvstream.PIP_SEEK_BACK":
                handler = seekBackHandler;
                break;
            case "com.example.iptvstream.PIP_SEEK_FORWARD":
                handler = seekForwardHandler;
                break;
            default:
                handler = null;
        }
        if (handler == null) {
            return false;
        }
        handler.invoke();
        return true;
    }
}
