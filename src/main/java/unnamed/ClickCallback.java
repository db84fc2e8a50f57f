/*
 * Join: ClickCallback is a one-argument Kotlin function (callers invoke it with an id, a typed text or a device
 * info; ChannelScreens casts its disposable-effect blocks and its video-view factory, SwitchFunction 6, to it).
 * A Java interface over the function type, so that Java can name it as well; e02 extends it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ClickCallback extends Function1 {
}
