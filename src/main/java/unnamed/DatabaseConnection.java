/*
 * androidx.sqlite.SQLiteConnection under the name IdWriteBlock uses: its prepare hands back the
 * DatabaseStatement view of the real statement. SqlDatabase implements it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface DatabaseConnection extends SQLiteConnection {
    @Override
    DatabaseStatement prepare(String sql);
}
