/*
 * Extends o63 with two ee4 instances, primary and secondary, each created when the object is
 * constructed.
 */
package unnamed;

public final class StateHolderPair extends o63 {
    public final ee4 primary = new ee4();
    public final ee4 secondary = new ee4();
}
