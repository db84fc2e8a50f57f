/*
 * Thin join for SetMappingFlow, which is Room's createFlow mapping step (each invalidated table set
 * re-runs the query block on the database): MappingConfig is the RoomDatabase, and mapped(readOnly,
 * inTransaction, block) hands on to Room's own performSuspending.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

typealias MappingConfig = RoomDatabase

suspend fun RoomDatabase.mapped(isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    performSuspending(this, isReadOnly, inTransaction) { connection -> block(connection) }
