/*
 * Thin holder under the name the decompiled callers use (an R8-merged grab-bag): createFlow hands
 * on to Room 2.7's androidx.room.coroutines.createFlow, the block seeing Room's connection as
 * SqlDatabase. Other members of this name belong to other parts of the app.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

object RoomQueryHelper {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, SqlDatabase.adapt<R>(block))
}
