/*
 * Written from its caller (ServiceFactory case 4 registers migration1 .. migration22 with the
 * database builder): the schema steps from version N to N+1 up to version 23. The first commit
 * keeps none of their SQL; each step creates the tables of the current schema that are still
 * missing (AppDatabaseOpenDelegate.CREATE_STATEMENTS, all "IF NOT EXISTS"), so an older database
 * reaches the tables version 23 expects.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class SchemaStep(from: Int) : Migration(from, from + 1) {
    override fun migrate(connection: SQLiteConnection) {
        for (sql in AppDatabaseOpenDelegate.CREATE_STATEMENTS) connection.execSQL(sql)
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        for (sql in AppDatabaseOpenDelegate.CREATE_STATEMENTS) db.execSQL(sql)
    }
}

object Migrations {
    @JvmField val migration1: Migration = SchemaStep(1)
    @JvmField val migration2: Migration = SchemaStep(2)
    @JvmField val migration3: Migration = SchemaStep(3)
    @JvmField val migration4: Migration = SchemaStep(4)
    @JvmField val migration5: Migration = SchemaStep(5)
    @JvmField val migration6: Migration = SchemaStep(6)
    @JvmField val migration7: Migration = SchemaStep(7)
    @JvmField val migration8: Migration = SchemaStep(8)
    @JvmField val migration9: Migration = SchemaStep(9)
    @JvmField val migration10: Migration = SchemaStep(10)
    @JvmField val migration11: Migration = SchemaStep(11)
    @JvmField val migration12: Migration = SchemaStep(12)
    @JvmField val migration13: Migration = SchemaStep(13)
    @JvmField val migration14: Migration = SchemaStep(14)
    @JvmField val migration15: Migration = SchemaStep(15)
    @JvmField val migration16: Migration = SchemaStep(16)
    @JvmField val migration17: Migration = SchemaStep(17)
    @JvmField val migration18: Migration = SchemaStep(18)
    @JvmField val migration19: Migration = SchemaStep(19)
    @JvmField val migration20: Migration = SchemaStep(20)
    @JvmField val migration21: Migration = SchemaStep(21)
    @JvmField val migration22: Migration = SchemaStep(22)
}
