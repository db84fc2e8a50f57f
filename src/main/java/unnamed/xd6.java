/*
 * Written from its caller (MediaUiHelpers2.readIndexInfo: new xd6(name, unique, columns, orders)): Room's
 * TableInfo.Index, an index of a table as read from PRAGMA index_xinfo.
 */
package unnamed;

import java.util.List;

public final class xd6 {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public xd6(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
