// Written from its caller (ChannelScreens.playChannel: composer.consume(AudioManagerLocals.current)): the
// composition local holding the AudioManagerHolder; nothing provides one, so it reads null.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AudioManagerLocals {
    @JvmField val current: ProvidableCompositionLocal<AudioManagerHolder?> = staticCompositionLocalOf { null }
}
