/*
 * Thin view of the real androidx.sqlite.SQLiteConnection that Room 2.7 hands to a DAO block,
 * under the names the decompiled query code casts it to (SqlDatabase, SqlConnection,
 * DatabaseConnection). prepare and U hand on to the real connection's prepare and wrap the
 * statement as SqlStatement; it is itself a SQLiteConnection, so blocks written against the real
 * type work unchanged. adapt(block) is how the Room hand-ons (rl2.w0, Intrinsics.v0,
 * DatabaseCalls, DbCalls, the createFlow holders) give a block this view of Room's connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class SqlDatabase implements SqlConnection, DatabaseConnection {
    public final SQLiteConnection connection;

    public SqlDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static SqlDatabase of(SQLiteConnection connection) {
        return connection instanceof SqlDatabase ? (SqlDatabase) connection : new SqlDatabase(connection);
    }

    /** The block as Room calls it: with the connection seen as SqlDatabase. */
    @SuppressWarnings("unchecked")
    public static <R> Function1<SQLiteConnection, R> adapt(Function1 block) {
        return connection -> (R) block.invoke(of(connection));
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new SqlStatement(connection.prepare(sql));
    }

    public SqlStatement U(String sql) {
        return prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
