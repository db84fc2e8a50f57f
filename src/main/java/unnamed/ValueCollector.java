/*
 * kotlinx.coroutines' FlowCollector under the name the decompiled collectors implement
 * (PlayerStateCollector, RemoteCommandHandler): emit(value, continuation).
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector {
}
