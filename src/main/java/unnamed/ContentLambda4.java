/*
 * Written from its callers (ChannelScreens.channelGrid's open callback, which the route switch passes as a u02 and
 * ChannelOpenAction runs): the type of that callback. u02 extends it.
 */
package unnamed;

public interface ContentLambda4 {
}
