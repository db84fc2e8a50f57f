/*
 * Written from its callers (MediaUiHelpers2.readForeignKeys: a60.t() makes it, add, a60.k builds it): R8's name
 * for Kotlin's ListBuilder (buildList).
 */
package unnamed;

import java.util.ArrayList;

public final class ag3 extends ArrayList<Object> {
}
