/*
 * Callback that receives two PairingEvent values at once, as start and endTag.
 */
package unnamed;

public interface PairListener {
  void accept(PairingEvent start, PairingEvent endTag);
}
