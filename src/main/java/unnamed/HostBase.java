/*
 * Base of DrawerHost, written from its constructors: it keeps the host context both of them pass.
 */
package unnamed;

public abstract class HostBase {
    public final HostContext context;

    public HostBase(HostContext context) {
        this.context = context;
    }
}
