/*
 * Runs one fixed UPDATE statement on the given connection, chosen by variant, with value for the
 * first placeholder and id for the second. Variants 0 to 2 change channels, episodes and profiles
 * rows; variant 3 and any other value change workspec rows.
 */
package unnamed;

import kotlin.Unit;
import androidx.room.util.SQLiteConnectionUtil;

public final class DatabaseUpdateAction implements e02 {
    public final byte variant;
    public final long value;
    public final String id;

    public DatabaseUpdateAction(long value, String id, byte variant) {
        this.variant = variant;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            String str = this.id;
            long j = this.value;
            SqlDatabase connection = (SqlDatabase) obj;
            // Each branch opens its statement with connection.U, passes value at index 1 and id at
            // index 2 to match the placeholder order, runs O(), and closes the statement in
            // finally even when a step throws.
            switch (this.variant) {
                case 0:
                    connection.getClass();
                    SqlStatement statement = connection.U("UPDATE channels SET lastWatchedAt = ? WHERE id = ?");
                    try {
                        statement.bindLong(1, j);
                        statement.E(str, 2);
                        statement.O();
                        return unit;
                    } finally {
                        statement.close();
                    }
                case 1:
                    connection.getClass();
                    SqlStatement statement2 = connection.U("UPDATE episodes SET playbackPosition = ? WHERE id = ?");
                    try {
                        statement2.bindLong(1, j);
                        statement2.E(str, 2);
                        statement2.O();
                        return unit;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    connection.getClass();
                    // This only sets removed to 1 and updatedAt to value; the row itself stays in
                    // the table.
                    SqlStatement statement3 = connection.U("UPDATE profiles SET removed = 1, updatedAt = ? WHERE id = ?");
                    try {
                        statement3.bindLong(1, j);
                        statement3.E(str, 2);
                        statement3.O();
                        return unit;
                    } finally {
                        statement3.close();
                    }
                case 3:
                    connection.getClass();
                    SqlStatement statement4 = connection.U("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        statement4.bindLong(1, j);
                        statement4.E(str, 2);
                        statement4.O();
                        // Variant 3 alone returns a result, the Integer from b63.u(connection),
                        // computed while the statement is still open because finally runs
                        // afterwards; the rest return rw6.a.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        statement4.close();
                    }
                // Any variant other than 0 to 3 lands here.
                default:
                    connection.getClass();
                    SqlStatement statement5 = connection.U("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement5.bindLong(1, j);
                        statement5.E(str, 2);
                        statement5.O();
                        return unit;
                    } finally {
                        statement5.close();
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any caught Throwable, checked ones included, unchanged, because the unchecked cast
     * to T lets it escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
