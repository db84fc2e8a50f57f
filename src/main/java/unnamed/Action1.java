/*
 * Kotlin's Function1 under the name the decompiled code uses (ChannelListContent and its parts).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1 {
}
