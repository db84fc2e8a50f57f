/*
 * Written from its caller (AppDatabase_Impl.createOpenDelegate) and the entities: Room 2.7's open
 * delegate for the app database. The first commit holds no schema, so the tables are derived from
 * the entity classes in data/local/entity (table names from @Entity, column names from the
 * fields, as the DAO SQL names them; keys, indices and foreign keys where the entities declare
 * them). Version 23: ServiceFactory registers migration1 .. migration22.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room calls these hooks against a raw SQLiteConnection; the database is kept only so that onOpen
 * can start the invalidation tracker. IDENTITY_HASH is passed as both the identity hash and the
 * legacy hash.
 */
class AppDatabaseOpenDelegate(private val database: RoomDatabase) :
    RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // Statements run in list order, and each table comes before its indexes. IF NOT EXISTS
        // makes running them against tables that already exist harmless.
        for (sql in CREATE_STATEMENTS) connection.execSQL(sql)
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Drops each name in TABLES; SQLite drops a table's indexes along with it, so no index
        // names are needed. A table missing from TABLES would survive.
        for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    /**
     * Nothing is seeded, so a new database starts with every table empty.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Runs on each open, not only after creation.
     */
    override fun onOpen(connection: SQLiteConnection) {
        // The schema has foreign keys (series and watch_history cascade from playlists).
        connection.execSQL("PRAGMA foreign_keys = ON")
        // As Room's generated delegate does: start the invalidation tracker, which flows observe.
        (database as? com.obdadex.iptvstream.data.local.AppDatabase_Impl)?.initInvalidationTracker(connection)
    }

    /**
     * No work is done around migrations; the migrations themselves are registered elsewhere.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /** Checks that every table of the schema is present. */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // A HashSet makes each membership test in the filter below constant-time.
        val found = HashSet<String>()
        // sqlite_master also lists Room's and Android's own tables; they are collected too, but
        // only missing names matter.
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table'").use { stmt ->
            while (stmt.step()) found.add(stmt.getText(0))
        }
        // Only table names are checked, not columns, indexes or foreign keys. Example: if
        // watched_marks is absent, the message is "missing tables: [watched_marks]".
        val missing = TABLES.filterNot { it in found }
        return if (missing.isEmpty()) ValidationResult(true, null)
        else ValidationResult(false, "missing tables: $missing")
    }

    companion object {
        /**
         * Room runs migrations from the stored version up to this number; raising it needs a
         * migration from 23.
         */
        const val VERSION = 23
        /**
         * Room stores this value and compares it on open, so it has to change whenever
         * CREATE_STATEMENTS changes the schema.
         */
        const val IDENTITY_HASH = "obdadex_iptv_stream_schema_v23"

        /**
         * Lists the same 14 tables that CREATE_STATEMENTS creates; a table missing here would be
         * neither dropped nor validated.
         */
        val TABLES = listOf(
            "playlists", "channels", "movies", "series", "episodes", "favorites", "watch_history",
            "epg_programs", "content_metadata", "stremio_addons", "profiles", "channel_lists",
            "channel_list_items", "watched_marks",
        )

        /**
         * Column names and types have to match what the DAO SQL and the entities use. Only series
         * and watch_history declare foreign keys, and only watch_history has a unique index.
         */
        val CREATE_STATEMENTS = listOf(
            "CREATE TABLE IF NOT EXISTS `playlists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT, `username` TEXT, `password` TEXT, `epgUrl` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `groupTitle` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `tvgId` TEXT, `tvgName` TEXT, `channelNumber` INTEGER NOT NULL, `customOrder` INTEGER, `isFavorite` INTEGER NOT NULL, `lastWatchedAt` INTEGER, `groupTitles` TEXT NOT NULL, `catchupType` TEXT, `archiveDays` INTEGER NOT NULL, `archiveHours` INTEGER NOT NULL, `catchupFromMs` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_channels_groupTitle` ON `channels` (`groupTitle`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_playlistId` ON `channels` (`playlistId`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_channelNumber` ON `channels` (`channelNumber`)",
            "CREATE TABLE IF NOT EXISTS `movies` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `groupTitle` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `containerExtension` TEXT, `rating` TEXT, `year` TEXT, `description` TEXT, `isFavorite` INTEGER NOT NULL, `lastWatchedAt` INTEGER, `runtime` INTEGER, `imdbId` TEXT, `backdropUrl` TEXT, `originalTitle` TEXT, `titleKey` TEXT NOT NULL, `groupTitles` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `groupTitle` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `rating` TEXT, `year` TEXT, `overview` TEXT, `isFavorite` INTEGER NOT NULL, `lastWatchedAt` INTEGER, `backdropUrl` TEXT, `titleKey` TEXT NOT NULL, `groupTitles` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_series_playlistId_groupTitle` ON `series` (`playlistId`, `groupTitle`)",
            "CREATE TABLE IF NOT EXISTS `episodes` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `title` TEXT NOT NULL, `containerExtension` TEXT, `streamUrl` TEXT NOT NULL, `duration` TEXT, `plot` TEXT, `imageUrl` TEXT, `titleLang` TEXT, `plotLang` TEXT, `rating` TEXT, `playbackPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `streamId` TEXT NOT NULL, `type` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `watch_history` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT, `streamUrl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `audioTrackKey` TEXT, `subtitleTrackKey` TEXT, `titleKey` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_profileId_contentId_contentType` ON `watch_history` (`profileId`, `contentId`, `contentType`)",
            "CREATE INDEX IF NOT EXISTS `index_watch_history_profileId_timestamp` ON `watch_history` (`profileId`, `timestamp`)",
            "CREATE TABLE IF NOT EXISTS `epg_programs` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `channelId` TEXT, `tvgId` TEXT, `title` TEXT NOT NULL, `desc` TEXT, `startTime` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `content_metadata` (`contentId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `title` TEXT NOT NULL, `normalizedTitle` TEXT NOT NULL, `originalTitle` TEXT NOT NULL, `releaseYear` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `overview` TEXT NOT NULL, `genres` TEXT NOT NULL, `runtime` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `tmdbRating` REAL NOT NULL, `tmdbVoteCount` INTEGER NOT NULL, `imdbRating` TEXT, `imdbVoteCount` TEXT, `posterPath` TEXT NOT NULL, `backdropPath` TEXT NOT NULL, `cast` TEXT NOT NULL, `castJson` TEXT NOT NULL, `director` TEXT NOT NULL, `directorPhoto` TEXT NOT NULL, `writers` TEXT NOT NULL, `tagline` TEXT NOT NULL, `originalLanguage` TEXT NOT NULL, `popularity` REAL NOT NULL, `keywords` TEXT NOT NULL, `budget` INTEGER NOT NULL, `revenue` INTEGER NOT NULL, `certification` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`contentId`))",
            "CREATE TABLE IF NOT EXISTS `stremio_addons` (`id` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `manifestUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `version` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT, `types` TEXT NOT NULL, `catalogsJson` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `profiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `isKids` INTEGER NOT NULL, `settingsJson` TEXT, `updatedAt` INTEGER NOT NULL, `removed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channel_lists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channel_list_items` (`listId` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `epgId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `url`))",
            "CREATE INDEX IF NOT EXISTS `index_channel_list_items_listId` ON `channel_list_items` (`listId`)",
            "CREATE TABLE IF NOT EXISTS `watched_marks` (`key` TEXT NOT NULL, `profileId` TEXT NOT NULL, `title` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `epId` TEXT NOT NULL, `at` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `playlistId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `key`))",
        )
    }
}
