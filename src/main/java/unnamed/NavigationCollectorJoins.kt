/*
 * Joins for the collectors the navigation host's lambdas build (they wait in pending with NavigationKt):
 * - ScreenStateCollector: the collector of pending player requests (PlayerStateCollector; the host only
 *   ever builds NavigationSetupLambda variant 0).
 * - ScreenCommandCollector: the collector of remote commands (RemoteCommandHandler).
 */
package unnamed

import com.obdadex.iptvstream.ui.navigation.PlayerStateCollector
import com.obdadex.iptvstream.ui.navigation.RemoteCommandHandler

typealias ScreenStateCollector = PlayerStateCollector
typealias ScreenCommandCollector = RemoteCommandHandler
