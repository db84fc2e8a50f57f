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

    /**
     * SwitchLambda case 23 (foundation's SkippableItem): draws item index of the provider under its key (the
     * saveable-state holder is only carried).
     */
    public static void g(ib3 provider, Object stateHolder, int index, Object key, androidx.compose.runtime.Composer composer,
            int changed) {
        provider.d(index, key, composer, changed);
    }
}
