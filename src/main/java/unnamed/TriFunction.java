/*
 * Written from its implementer ChannelListPanel (a composable body invoked with modifier, composer and change
 * flags as untyped arguments): a three-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
