/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): R8's name for the layout's measure policy type.
 */
package unnamed;

public interface kb3 {
}
