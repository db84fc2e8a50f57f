/*
 * Thin holders under the names the decompiled DAO callers use for Room 2.7's query runners:
 * DatabaseCalls / DbCalls hand on to androidx.room.util.performSuspending / performBlocking,
 * RoomFlows / FlowQueries / observeQuery to androidx.room.coroutines.createFlow. Each block gets
 * Room's connection as SqlDatabase (see SqlDatabase.adapt). The real functions are called by their
 * full names: inside these objects a bare name would resolve to the member itself.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

object DatabaseCalls {
    @JvmStatic
    suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, SqlDatabase.adapt<R>(block))

    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, SqlDatabase.adapt<R>(block))
}

object DbCalls {
    @JvmStatic
    fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
        androidx.room.util.performBlocking(db, isReadOnly, inTransaction, SqlDatabase.adapt<R>(block))

    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, SqlDatabase.adapt<R>(block))
}

object RoomFlows {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, SqlDatabase.adapt<R>(block))
}

object FlowQueries {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, SqlDatabase.adapt<R>(block))
}

fun <R> observeQuery(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<R> =
    androidx.room.coroutines.createFlow(db, inTransaction, tableNames, SqlDatabase.adapt<R>(block))
