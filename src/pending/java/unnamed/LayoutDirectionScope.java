/*
 * A density scope that also reports whether it is attached and which layout direction applies.
 */
package unnamed;

public interface LayoutDirectionScope extends DensityScope {
    boolean isAttached();

    LayoutDirection getLayoutDirection();
}
