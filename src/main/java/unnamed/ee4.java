/*
 * State object that StateHolderPair creates twice (primary and secondary) with the no-argument
 * constructor. Written from that one user; no member of it is used.
 */
package unnamed;

public final class ee4 {
}
