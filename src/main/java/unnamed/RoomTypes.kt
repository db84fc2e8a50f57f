/*
 * Room 2.7's own types under the names AppDatabase.kt and AppDatabase_Impl.kt import from this
 * package.
 */
package unnamed

typealias RoomDatabase = androidx.room.RoomDatabase
typealias InvalidationTracker = androidx.room.InvalidationTracker
typealias RoomOpenDelegate = androidx.room.RoomOpenDelegate
