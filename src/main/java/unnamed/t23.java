/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): R8's name for LazyList's item-provider lambda type (a Function0 the layout reads).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface t23 extends Function0 {
}
