/*
 * Written from its callers (MediaUiHelpers2's Room schema readers: jy6.k(stmt, "seqno") and the like, -1 when
 * the column is absent): Room's SQLiteStatementUtil.getColumnIndex, also matching the name in backticks.
 */
package unnamed;

public final class jy6 {
    private jy6() {
    }

    public static int k(ki5 stmt, String name) {
        int count = stmt.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = stmt.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
