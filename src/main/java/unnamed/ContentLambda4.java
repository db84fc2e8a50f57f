/*
 * Written from its callers (ChannelScreens.channelGrid's open callback, which the route switch passes as a u02 and
 * ChannelOpenAction runs): the type of that callback. u02 extends it. A four-argument function (ContentItemRenderer,
 * a lazy list's item content, implements it).
 */
package unnamed;

public interface ContentLambda4 extends kotlin.jvm.functions.Function4 {
}
