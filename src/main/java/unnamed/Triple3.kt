/* Join: Triple3 is kotlin.Triple (the name AccountSettingsStore uses). */
package unnamed

typealias Triple3<A, B, C> = kotlin.Triple<A, B, C>
