/*
 * Kotlin's Function2 under the name the decompiled code uses (ChannelListContent and its parts).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Action2 extends Function2 {
}
