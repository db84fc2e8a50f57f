/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): R8's name of one of LazyList's arguments; only carried (compared by the composer and handed to the measure policy and modifiers), so no members.
 */
package unnamed;

public interface q52 {
}
