/*
 * Written from its caller (ChannelScreens.playChannel): makes the cells' data-source factory.
 */
package unnamed;

public final class DataFactories {
    private DataFactories() {
    }

    public static DefaultDataFactory create() {
        return new DefaultDataFactory();
    }
}
