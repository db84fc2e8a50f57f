/*
 * Two distinct kotlinx.coroutines.internal.Symbol marker constants, each built from a name.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ChannelStates {
   public static final Symbol REMOVED_TASK_MARKER = new Symbol("REMOVED_TASK");
   public static final Symbol CLOSED_EMPTY_MARKER = new Symbol("CLOSED_EMPTY");
}
