/*
 * Immutable holder that pairs two UnaryFunction instances, left and right, both fixed at
 * construction.
 */
package unnamed;

public final class CallbackPair {
    public final UnaryFunction left;
    public final UnaryFunction right;

    public CallbackPair(UnaryFunction left, UnaryFunction right) {
        this.left = left;
        this.right = right;
    }
}
