/*
 * Thin HostBase subclass whose two constructors both hand only ctx to the base.
 */
package unnamed;

public final class DrawerHost extends HostBase {
    public DrawerHost(HostContext ctx) {
        super(ctx);
    }

    public DrawerHost(HostContext ctx, HostService defaultHostService) {
        super(ctx);
        ctx.getClass();
    }
}
