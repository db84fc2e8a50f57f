/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): R8's name for the layout's measure policy type.
 */
package unnamed;

public interface kb3 {
    /**
     * SwitchLambda case 24: the measure result for the lazy layout's measure scope under the packed constraints.
     * The list's measuring (foundation's internal measureLazyList) is not written (see b93), so it throws.
     */
    default Object a(lb3 scope, long constraints) {
        throw new UnsupportedOperationException("the lazy list's measuring is not written");
    }
}
