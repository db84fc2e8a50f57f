/*
 * Thin holder under the name WorkDatabaseCallback uses: changedRows hands on to Room 2.7's
 * SQLiteConnectionUtil.getTotalChangedRows (rows changed by the connection's last write).
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class ChangeCounter {
    private ChangeCounter() {
    }

    public static int changedRows(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
