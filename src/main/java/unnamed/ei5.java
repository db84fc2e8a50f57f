/*
 * Written from its caller (MediaUiHelpers2.readIndexInfo: db.U(sql) gives the statement): R8's name for
 * androidx.sqlite's SQLiteConnection, prepare as U.
 */
package unnamed;

public interface ei5 extends AutoCloseable {
    ki5 U(String sql);
}
