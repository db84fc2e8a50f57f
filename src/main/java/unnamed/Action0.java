/*
 * Kotlin's Function0 under the name the decompiled code uses (ChannelListContent and its parts).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0 {
}
