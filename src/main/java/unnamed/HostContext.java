/*
 * The context DrawerHost hands to HostBase. No user calls a member of it, so it declares none.
 */
package unnamed;

public interface HostContext {
}
