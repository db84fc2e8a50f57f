/*
 * Value built with a kind byte, written from its one user: MarkerConstants.MARKER is
 * new MarkerValue((byte) 18). No caller reads anything else from it, so it only keeps the kind.
 */
package unnamed;

public final class MarkerValue {
    public final byte kind;

    public MarkerValue(byte kind) {
        this.kind = kind;
    }
}
