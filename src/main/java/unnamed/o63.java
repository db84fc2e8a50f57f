/*
 * Base class of StateHolderPair, written from that one user, which adds two ee4 fields and needs
 * only a no-argument constructor here.
 */
package unnamed;

public class o63 {
}
