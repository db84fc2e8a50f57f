/*
 * The onKey callback TurkishKeyboardContent receives and hands to its key actions: Kotlin's Function2
 * (command, payload), the same shape as the Remote page's onCommand (RemotePageActions.commandSender), which
 * RemoteDevicePage hands in.
 */
package unnamed;

public interface OnKeyCallback extends SuspendFunction2 {
}
