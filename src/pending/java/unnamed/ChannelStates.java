/*
 * Two distinct ow2 marker constants, each built from a name and kind 2.
 */
package unnamed;

public abstract class ChannelStates {
   public static final ow2 REMOVED_TASK_MARKER = new ow2("REMOVED_TASK", (byte)2);
   public static final ow2 CLOSED_EMPTY_MARKER = new ow2("CLOSED_EMPTY", (byte)2);
}
