/*
 * androidx.sqlite.SQLiteConnection under the name PlaylistUpsertAction and ValueMapper use: its
 * prepare hands back the SqlStatement view of the real statement. SqlDatabase implements it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface SqlConnection extends SQLiteConnection {
    @Override
    SqlStatement prepare(String sql);
}
