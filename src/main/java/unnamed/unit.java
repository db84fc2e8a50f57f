/*
 * Written from its caller (ChannelScreens keys its load effect on unit.INSTANCE): kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class unit {
    private unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
