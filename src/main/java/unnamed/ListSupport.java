/*
 * Written from its caller (ChannelScreens.playChannel reads ImmutableLists.SUPPORT, a leftover of Guava's
 * ImmutableList class initialisation, and uses nothing of it).
 */
package unnamed;

public final class ListSupport {
}
