/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): R8's name of one of LazyList's arguments; only carried (compared by the composer and handed to the measure policy and modifiers), so no members.
 */
package unnamed;

public interface ns {
    /** SwitchLambda case 22: the arrangement's spacing (a Dp value). */
    float c();

    /** SwitchLambda case 22: Arrangement.Horizontal.arrange(density, totalSize, sizes, layoutDirection, outPositions). */
    void w(n51 density, int totalSize, int[] sizes, t63 layoutDirection, int[] outPositions);
}
