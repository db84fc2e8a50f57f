/*
 * Join written from its caller (LoadEpisodeCoroutine): StreamUrlRules is the player's playable-address
 * rule, StreamUrls (PlayerViewModelSupport.kt), under the name that file uses.
 */
package unnamed

typealias StreamUrlRules = StreamUrls
