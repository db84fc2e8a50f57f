/*
 * Maps a byte code to one fixed SQL statement over the channels, episodes, movies, series,
 * content_metadata, watch_history and watched_marks tables, binds the two strings held in the
 * object to its placeholders, and runs it on the SqlDatabase handed to invoke. Select cases step
 * through every row, look up each column's index by name once, and build one entity per row into a
 * fresh ArrayList. Update and delete cases step once and return UnitResult.instance, and the
 * fallback case returns one WatchedMarkEntity or null. Every statement is closed in a finally
 * block, and any throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity;
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity;

import java.util.ArrayList;
import java.util.List;

// Runs one of the DAO statements, chosen by queryId, on the connection passed to invoke.
public final class QueryBlock implements UnaryFunction {
    /**
     * Selects the switch case in invoke. Codes 0 to 20 each have their own statement, and every
     * other byte value, negative ones included, falls to the default watched_marks lookup rather
     * than failing.
     */
    public final byte queryId;
    /**
     * Always bound to placeholder 1. In most cases it is a key such as playlistId or profileId,
     * but in cases 1, 4 and 15 it is the new value being written. In cases 10 and 17 it may be
     * null, which binds SQL NULL and switches the year filter off.
     */
    public final String primary;
    /**
     * Bound to every placeholder after the first. Where the SQL names the same value more than
     * once (cases 0, 6, 9, 13, 14, 10 and 17), it is bound once per placeholder, because
     * positional ? markers cannot share a binding.
     */
    public final String secondary;
    
    /**
     * The parameter order differs from the field order, with the code passed last. Nothing is
     * checked here, so any byte and any strings are accepted, and problems only show up when
     * invoke runs the statement.
     */
    public QueryBlock(String primary, String secondary, byte queryId) {
        this.queryId = queryId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The form the Kotlin callers use for queries that bind only primary (QueryBlock(id, code)). */
    public QueryBlock(String primary, byte queryId) {
        this(primary, null, queryId);
    }

    /** The form the Kotlin callers use for queries that bind nothing (QueryBlock(code)). */
    public QueryBlock(byte queryId) {
        this(null, null, queryId);
    }
    
    /**
     * p1 must be a SqlDatabase. Each case casts it, so any other argument ends in a
     * ClassCastException that is rethrown unchanged. The runtime type of the result depends on
     * queryId: a List of entities, a List of MovieKeyRef, UnitResult.instance, or a
     * WatchedMarkEntity or null.
     */
    @Override
    public Object invoke(Object p1) {
        // Wraps the whole switch, so a failure in prepare, a bind, step, a column read or an
        // entity constructor reaches the catch and is rethrown as the same object, after the
        // matching finally has closed the statement.
        try {
            // No case falls through. Every branch ends in a return or a throw, so adding a case
            // means ending it the same way, or control would run into the next statement.
            switch (queryId) {
                case 0:
                    // _db and _stmt are declared only in this case. Because all switch labels
                    // share one block scope, later cases assign to these same variables without
                    // declaring them, so removing or reordering case 0 would break every later
                    // case.
                    SqlDatabase _db = (SqlDatabase) p1;
                    // Matches channels of one playlist whose main groupTitle equals the group, or
                    // whose groupTitles list holds it as a whole entry. Both the list and the
                    // searched name are wrapped in char(31), so for list "News␟Sport" the haystack
                    // is "␟News␟Sport␟". "Sport" finds "␟Sport␟", but "Spo" does not match. IFNULL
                    // turns a null list into an empty one. COALESCE sorts rows with a null
                    // customOrder as 2147483647, after every ordered row, then by channelNumber
                    // and then by name.
                    SqlStatement _stmt = _db.prepare("SELECT * FROM channels WHERE playlistId = ?\n        AND (groupTitle = ?\n             OR instr(char(31) || IFNULL(groupTitles, '') || char(31), char(31) || ? || char(31)) > 0)\n        ORDER BY COALESCE(customOrder, 2147483647) ASC, channelNumber ASC, name ASC");
                    try {
                        // Placeholder indexes start at 1 and follow the order of the ? markers in
                        // the SQL text. Here playlistId is first.
                        _stmt.bindText(primary, 1);
                        // Placeholders 2 and 3 receive the same group name: 2 for the groupTitle
                        // equality and 3 inside the instr membership test.
                        _stmt.bindText(secondary, 2);
                        _stmt.bindText(secondary, 3);
                        // Indexes are resolved by column name once, before the loop, because
                        // SELECT * returns columns in table order rather than a fixed order this
                        // code spells out. Each index is then reused for every row.
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfName = ColumnIndexUtil.columnIndexOf(_stmt, "name");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfGroupTitle = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitle");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfTvgId = ColumnIndexUtil.columnIndexOf(_stmt, "tvgId");
                        int _columnIndexOfTvgName = ColumnIndexUtil.columnIndexOf(_stmt, "tvgName");
                        int _columnIndexOfChannelNumber = ColumnIndexUtil.columnIndexOf(_stmt, "channelNumber");
                        int _columnIndexOfCustomOrder = ColumnIndexUtil.columnIndexOf(_stmt, "customOrder");
                        int _columnIndexOfIsFavorite = ColumnIndexUtil.columnIndexOf(_stmt, "isFavorite");
                        int _columnIndexOfLastWatchedAt = ColumnIndexUtil.columnIndexOf(_stmt, "lastWatchedAt");
                        int _columnIndexOfGroupTitles = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitles");
                        int _columnIndexOfCatchupType = ColumnIndexUtil.columnIndexOf(_stmt, "catchupType");
                        int _columnIndexOfArchiveDays = ColumnIndexUtil.columnIndexOf(_stmt, "archiveDays");
                        int _columnIndexOfArchiveHours = ColumnIndexUtil.columnIndexOf(_stmt, "archiveHours");
                        int _columnIndexOfCatchupFromMs = ColumnIndexUtil.columnIndexOf(_stmt, "catchupFromMs");
                        // A new list is made on each call. It stays empty, never null, when no
                        // channel matches.
                        List<ChannelEntity> _result = new ArrayList<ChannelEntity>();
                        // Each true step makes the next row current. The loop ends when step
                        // returns false after the last row, so the list keeps the ORDER BY order.
                        while (_stmt.step()) {
                            final String _tmpId;
                            // Columns read without an isNull check go straight to getText.
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpLogo;
                            // Nullable text columns are tested with isNull first, so SQL NULL
                            // becomes a Java null instead of whatever getText would return for it.
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = _stmt.getText(_columnIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            final String _tmpTvgId;
                            if (_stmt.isNull(_columnIndexOfTvgId)) {
                                _tmpTvgId = null;
                            } else {
                                _tmpTvgId = _stmt.getText(_columnIndexOfTvgId);
                            }
                            final String _tmpTvgName;
                            if (_stmt.isNull(_columnIndexOfTvgName)) {
                                _tmpTvgName = null;
                            } else {
                                _tmpTvgName = _stmt.getText(_columnIndexOfTvgName);
                            }
                            final int _tmpChannelNumber;
                            // The column is read as a long and narrowed to int, which keeps only
                            // the low 32 bits. For example, 4294967297 would become 1.
                            _tmpChannelNumber = (int) (_stmt.getLong(_columnIndexOfChannelNumber));
                            // Held as a boxed Integer so that a missing custom order stays null
                            // here, matching the COALESCE fallback that already sorted it last.
                            final Integer _tmpCustomOrder;
                            if (_stmt.isNull(_columnIndexOfCustomOrder)) {
                                _tmpCustomOrder = null;
                            } else {
                                _tmpCustomOrder = (int) (_stmt.getLong(_columnIndexOfCustomOrder));
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            // Booleans are stored as integers. Any non-zero value after the int
                            // cast counts as true, so 1 and 2 both give true and 0 gives false.
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            // Boxed Long so that a channel never watched keeps a null time instead
                            // of 0.
                            final Long _tmpLastWatchedAt;
                            if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
                            }
                            final String _tmpGroupTitles;
                            // The raw separator-joined list is passed to the entity as stored,
                            // without splitting on char(31).
                            _tmpGroupTitles = _stmt.getText(_columnIndexOfGroupTitles);
                            final String _tmpCatchupType;
                            if (_stmt.isNull(_columnIndexOfCatchupType)) {
                                _tmpCatchupType = null;
                            } else {
                                _tmpCatchupType = _stmt.getText(_columnIndexOfCatchupType);
                            }
                            final int _tmpArchiveDays;
                            // archiveDays and archiveHours are narrowed from long to int just like
                            // channelNumber, while catchupFromMs below stays a full long.
                            _tmpArchiveDays = (int) (_stmt.getLong(_columnIndexOfArchiveDays));
                            final int _tmpArchiveHours;
                            _tmpArchiveHours = (int) (_stmt.getLong(_columnIndexOfArchiveHours));
                            final long _tmpCatchupFromMs;
                            _tmpCatchupFromMs = _stmt.getLong(_columnIndexOfCatchupFromMs);
                            // Arguments are positional. They must follow ChannelEntity's
                            // constructor parameter order exactly, because several neighbours
                            // share a type and a swap would still compile.
                            _result.add(new ChannelEntity(_tmpId, _tmpPlaylistId, _tmpName, _tmpLogo, _tmpGroupTitle, _tmpStreamUrl, _tmpTvgId, _tmpTvgName, _tmpChannelNumber, _tmpCustomOrder, _tmpIsFavorite, _tmpLastWatchedAt, _tmpGroupTitles, _tmpCatchupType, _tmpArchiveDays, _tmpArchiveHours, _tmpCatchupFromMs));
                        }
                        // Returning from inside the try still runs the finally below, so the
                        // statement is closed before the caller gets the list.
                        return _result;
                    } finally {
                        // Runs on a normal return and when a read or bind throws, so no prepared
                        // statement outlives the call.
                        _stmt.close();
                    }
                // Writes the genres text of one content_metadata row. Here primary is the new
                // genres value and secondary is the contentId key, the reverse of the key-first
                // order used by the selects.
                case 1:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("UPDATE content_metadata SET genres = ? WHERE contentId = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // A single step runs the update. Its return value is ignored, so a
                        // contentId with no row changes nothing and raises no error.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    // Reached only after the finally has closed the statement. The shared
                    // UnitResult.instance signals completion without carrying data.
                    return Unit.INSTANCE;
                // Loads every episode of one series in one playlist, keyed by playlistId in
                // primary and seriesId in secondary.
                case 2:
                    _db = (SqlDatabase) p1;
                    // There is no ORDER BY, so row order is whatever the database yields. Case 3
                    // is the same filter with a season and episode sort.
                    _stmt = _db.prepare("SELECT * FROM episodes WHERE playlistId = ? AND seriesId = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // Episode columns are resolved by name for the same reason as in the
                        // channel query, since SELECT * gives no order this code controls.
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfSeriesId = ColumnIndexUtil.columnIndexOf(_stmt, "seriesId");
                        int _columnIndexOfSeasonNumber = ColumnIndexUtil.columnIndexOf(_stmt, "seasonNumber");
                        int _columnIndexOfEpisodeNumber = ColumnIndexUtil.columnIndexOf(_stmt, "episodeNumber");
                        int _columnIndexOfTitle = ColumnIndexUtil.columnIndexOf(_stmt, "title");
                        int _columnIndexOfContainerExtension = ColumnIndexUtil.columnIndexOf(_stmt, "containerExtension");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfDuration = ColumnIndexUtil.columnIndexOf(_stmt, "duration");
                        int _columnIndexOfPlot = ColumnIndexUtil.columnIndexOf(_stmt, "plot");
                        int _columnIndexOfImageUrl = ColumnIndexUtil.columnIndexOf(_stmt, "imageUrl");
                        int _columnIndexOfTitleLang = ColumnIndexUtil.columnIndexOf(_stmt, "titleLang");
                        int _columnIndexOfPlotLang = ColumnIndexUtil.columnIndexOf(_stmt, "plotLang");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        int _columnIndexOfPlaybackPosition = ColumnIndexUtil.columnIndexOf(_stmt, "playbackPosition");
                        List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpSeriesId;
                            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId);
                            final int _tmpSeasonNumber;
                            // Season and episode numbers are narrowed from long to int by a cast
                            // that drops the high bits.
                            _tmpSeasonNumber = (int) (_stmt.getLong(_columnIndexOfSeasonNumber));
                            final int _tmpEpisodeNumber;
                            _tmpEpisodeNumber = (int) (_stmt.getLong(_columnIndexOfEpisodeNumber));
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpContainerExtension;
                            if (_stmt.isNull(_columnIndexOfContainerExtension)) {
                                _tmpContainerExtension = null;
                            } else {
                                _tmpContainerExtension = _stmt.getText(_columnIndexOfContainerExtension);
                            }
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            // The duration column is read as text, not as a number, and is null
                            // when absent.
                            final String _tmpDuration;
                            if (_stmt.isNull(_columnIndexOfDuration)) {
                                _tmpDuration = null;
                            } else {
                                _tmpDuration = _stmt.getText(_columnIndexOfDuration);
                            }
                            final String _tmpPlot;
                            if (_stmt.isNull(_columnIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = _stmt.getText(_columnIndexOfPlot);
                            }
                            final String _tmpImageUrl;
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                            }
                            final String _tmpTitleLang;
                            if (_stmt.isNull(_columnIndexOfTitleLang)) {
                                _tmpTitleLang = null;
                            } else {
                                _tmpTitleLang = _stmt.getText(_columnIndexOfTitleLang);
                            }
                            final String _tmpPlotLang;
                            if (_stmt.isNull(_columnIndexOfPlotLang)) {
                                _tmpPlotLang = null;
                            } else {
                                _tmpPlotLang = _stmt.getText(_columnIndexOfPlotLang);
                            }
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final long _tmpPlaybackPosition;
                            // playbackPosition is a primitive long with no isNull test.
                            _tmpPlaybackPosition = _stmt.getLong(_columnIndexOfPlaybackPosition);
                            // The argument order must match EpisodeEntity's constructor. Many
                            // neighbouring arguments are Strings, so a swap would compile without
                            // error.
                            _result.add(new EpisodeEntity(_tmpId, _tmpPlaylistId, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpTitle, _tmpContainerExtension, _tmpStreamUrl, _tmpDuration, _tmpPlot, _tmpImageUrl, _tmpTitleLang, _tmpPlotLang, _tmpRating, _tmpPlaybackPosition));
                        }
                        // Empty when the series has no episodes in this playlist.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Same filter and row mapping as case 2, but sorted by season and then by episode,
                // so pairs (2,1), (1,2), (1,1) come out as (1,1), (1,2), (2,1).
                case 3:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("SELECT * FROM episodes WHERE playlistId = ? AND seriesId = ? ORDER BY seasonNumber ASC, episodeNumber ASC");
                    try {
                        // primary is the playlistId and secondary the seriesId, in the same order
                        // as case 2.
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfSeriesId = ColumnIndexUtil.columnIndexOf(_stmt, "seriesId");
                        int _columnIndexOfSeasonNumber = ColumnIndexUtil.columnIndexOf(_stmt, "seasonNumber");
                        int _columnIndexOfEpisodeNumber = ColumnIndexUtil.columnIndexOf(_stmt, "episodeNumber");
                        int _columnIndexOfTitle = ColumnIndexUtil.columnIndexOf(_stmt, "title");
                        int _columnIndexOfContainerExtension = ColumnIndexUtil.columnIndexOf(_stmt, "containerExtension");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfDuration = ColumnIndexUtil.columnIndexOf(_stmt, "duration");
                        int _columnIndexOfPlot = ColumnIndexUtil.columnIndexOf(_stmt, "plot");
                        int _columnIndexOfImageUrl = ColumnIndexUtil.columnIndexOf(_stmt, "imageUrl");
                        int _columnIndexOfTitleLang = ColumnIndexUtil.columnIndexOf(_stmt, "titleLang");
                        int _columnIndexOfPlotLang = ColumnIndexUtil.columnIndexOf(_stmt, "plotLang");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        // This index list repeats case 2's one for one. A column added to episodes
                        // must be added to both cases.
                        int _columnIndexOfPlaybackPosition = ColumnIndexUtil.columnIndexOf(_stmt, "playbackPosition");
                        List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpSeriesId;
                            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId);
                            final int _tmpSeasonNumber;
                            _tmpSeasonNumber = (int) (_stmt.getLong(_columnIndexOfSeasonNumber));
                            final int _tmpEpisodeNumber;
                            _tmpEpisodeNumber = (int) (_stmt.getLong(_columnIndexOfEpisodeNumber));
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpContainerExtension;
                            if (_stmt.isNull(_columnIndexOfContainerExtension)) {
                                _tmpContainerExtension = null;
                            } else {
                                _tmpContainerExtension = _stmt.getText(_columnIndexOfContainerExtension);
                            }
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            final String _tmpDuration;
                            if (_stmt.isNull(_columnIndexOfDuration)) {
                                _tmpDuration = null;
                            } else {
                                _tmpDuration = _stmt.getText(_columnIndexOfDuration);
                            }
                            final String _tmpPlot;
                            if (_stmt.isNull(_columnIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = _stmt.getText(_columnIndexOfPlot);
                            }
                            final String _tmpImageUrl;
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                            }
                            final String _tmpTitleLang;
                            if (_stmt.isNull(_columnIndexOfTitleLang)) {
                                _tmpTitleLang = null;
                            } else {
                                _tmpTitleLang = _stmt.getText(_columnIndexOfTitleLang);
                            }
                            final String _tmpPlotLang;
                            if (_stmt.isNull(_columnIndexOfPlotLang)) {
                                _tmpPlotLang = null;
                            } else {
                                _tmpPlotLang = _stmt.getText(_columnIndexOfPlotLang);
                            }
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final long _tmpPlaybackPosition;
                            _tmpPlaybackPosition = _stmt.getLong(_columnIndexOfPlaybackPosition);
                            // The row is turned into an EpisodeEntity the same way as in case 2,
                            // so both cases build identical objects for the same row.
                            _result.add(new EpisodeEntity(_tmpId, _tmpPlaylistId, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpTitle, _tmpContainerExtension, _tmpStreamUrl, _tmpDuration, _tmpPlot, _tmpImageUrl, _tmpTitleLang, _tmpPlotLang, _tmpRating, _tmpPlaybackPosition));
                        }
                        // The list order is the SQL order, with seasons ascending and episodes
                        // ascending within each season.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Replaces the titleKey of one movie. primary is the new key and secondary is the
                // movie id.
                case 4:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("UPDATE movies SET titleKey = ? WHERE id = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // A single step applies the change. An unknown id matches nothing and
                        // changes nothing.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                // Clears a movie's year only when the stored year equals secondary. If the stored
                // year has since changed to another value, the row is left untouched.
                case 5:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("UPDATE movies SET year = NULL WHERE id = ? AND year = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        // secondary is bound as text, so the comparison is against the year
                        // column's stored value as the database compares text to that column.
                        _stmt.bindText(secondary, 2);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                // Free-text movie search in one playlist over name and groupTitle, capped at 100
                // rows and sorted by name.
                case 6:
                    _db = (SqlDatabase) p1;
                    // The Java literal '\\' is a single backslash in SQL and serves as the LIKE
                    // escape, so a caller can send "50\%" to match a literal "50%". An empty
                    // secondary turns the pattern into '%%', which matches every row, and the
                    // LIMIT still caps the result at 100.
                    _stmt = _db.prepare("SELECT * FROM movies WHERE playlistId = ? AND (name LIKE '%' || ? || '%' ESCAPE '\\' OR groupTitle LIKE '%' || ? || '%' ESCAPE '\\') ORDER BY name ASC LIMIT 100");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // The search text fills both LIKE placeholders, one for name and one for
                        // groupTitle, so a match in either column keeps the row.
                        _stmt.bindText(secondary, 3);
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfName = ColumnIndexUtil.columnIndexOf(_stmt, "name");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfGroupTitle = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitle");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfContainerExtension = ColumnIndexUtil.columnIndexOf(_stmt, "containerExtension");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        // The movie year is read as a String column, and later cases bind years as
                        // text as well.
                        int _columnIndexOfYear = ColumnIndexUtil.columnIndexOf(_stmt, "year");
                        int _columnIndexOfDescription = ColumnIndexUtil.columnIndexOf(_stmt, "description");
                        int _columnIndexOfIsFavorite = ColumnIndexUtil.columnIndexOf(_stmt, "isFavorite");
                        int _columnIndexOfLastWatchedAt = ColumnIndexUtil.columnIndexOf(_stmt, "lastWatchedAt");
                        int _columnIndexOfRuntime = ColumnIndexUtil.columnIndexOf(_stmt, "runtime");
                        int _columnIndexOfImdbId = ColumnIndexUtil.columnIndexOf(_stmt, "imdbId");
                        int _columnIndexOfBackdropUrl = ColumnIndexUtil.columnIndexOf(_stmt, "backdropUrl");
                        int _columnIndexOfOriginalTitle = ColumnIndexUtil.columnIndexOf(_stmt, "originalTitle");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        int _columnIndexOfGroupTitles = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitles");
                        List<MovieEntity> _result = new ArrayList<MovieEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = _stmt.getText(_columnIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            final String _tmpContainerExtension;
                            if (_stmt.isNull(_columnIndexOfContainerExtension)) {
                                _tmpContainerExtension = null;
                            } else {
                                _tmpContainerExtension = _stmt.getText(_columnIndexOfContainerExtension);
                            }
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final String _tmpYear;
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                _tmpYear = _stmt.getText(_columnIndexOfYear);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            // Same integer-to-boolean rule as for channels: any non-zero value
                            // after the int cast means favourite.
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
                            }
                            // Runtime is a boxed Integer, so null means unknown rather than zero
                            // length.
                            final Integer _tmpRuntime;
                            if (_stmt.isNull(_columnIndexOfRuntime)) {
                                _tmpRuntime = null;
                            } else {
                                _tmpRuntime = (int) (_stmt.getLong(_columnIndexOfRuntime));
                            }
                            final String _tmpImdbId;
                            if (_stmt.isNull(_columnIndexOfImdbId)) {
                                _tmpImdbId = null;
                            } else {
                                _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
                            }
                            final String _tmpBackdropUrl;
                            if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
                            }
                            final String _tmpOriginalTitle;
                            if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
                                _tmpOriginalTitle = null;
                            } else {
                                _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle);
                            }
                            final String _tmpTitleKey;
                            // titleKey and groupTitles are read without isNull checks, unlike the
                            // optional columns above.
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = _stmt.getText(_columnIndexOfGroupTitles);
                            _result.add(new MovieEntity(_tmpId, _tmpPlaylistId, _tmpName, _tmpLogo, _tmpGroupTitle, _tmpStreamUrl, _tmpContainerExtension, _tmpRating, _tmpYear, _tmpDescription, _tmpIsFavorite, _tmpLastWatchedAt, _tmpRuntime, _tmpImdbId, _tmpBackdropUrl, _tmpOriginalTitle, _tmpTitleKey, _tmpGroupTitles));
                        }
                        // At most 100 entries because of the LIMIT. Only the first 100 by name are
                        // returned when more match.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Movie search on titleKey instead of name. Unlike case 6 it has no ESCAPE clause,
                // so a backslash in secondary is an ordinary character, while % and _ still act as
                // wildcards.
                case 7:
                    _db = (SqlDatabase) p1;
                    // The '%' on each side makes this a substring match. For example, secondary
                    // "ab" matches titleKey "xaby" as well as "ab".
                    _stmt = _db.prepare("SELECT * FROM movies WHERE playlistId = ? AND titleKey LIKE '%' || ? || '%' ORDER BY name ASC LIMIT 100");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // The movie columns are resolved and read exactly as in case 6, so both
                        // searches return the same MovieEntity shape.
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfName = ColumnIndexUtil.columnIndexOf(_stmt, "name");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfGroupTitle = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitle");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfContainerExtension = ColumnIndexUtil.columnIndexOf(_stmt, "containerExtension");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        int _columnIndexOfYear = ColumnIndexUtil.columnIndexOf(_stmt, "year");
                        int _columnIndexOfDescription = ColumnIndexUtil.columnIndexOf(_stmt, "description");
                        int _columnIndexOfIsFavorite = ColumnIndexUtil.columnIndexOf(_stmt, "isFavorite");
                        int _columnIndexOfLastWatchedAt = ColumnIndexUtil.columnIndexOf(_stmt, "lastWatchedAt");
                        int _columnIndexOfRuntime = ColumnIndexUtil.columnIndexOf(_stmt, "runtime");
                        int _columnIndexOfImdbId = ColumnIndexUtil.columnIndexOf(_stmt, "imdbId");
                        int _columnIndexOfBackdropUrl = ColumnIndexUtil.columnIndexOf(_stmt, "backdropUrl");
                        int _columnIndexOfOriginalTitle = ColumnIndexUtil.columnIndexOf(_stmt, "originalTitle");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        int _columnIndexOfGroupTitles = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitles");
                        List<MovieEntity> _result = new ArrayList<MovieEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = _stmt.getText(_columnIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            final String _tmpContainerExtension;
                            if (_stmt.isNull(_columnIndexOfContainerExtension)) {
                                _tmpContainerExtension = null;
                            } else {
                                _tmpContainerExtension = _stmt.getText(_columnIndexOfContainerExtension);
                            }
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final String _tmpYear;
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                _tmpYear = _stmt.getText(_columnIndexOfYear);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
                            }
                            final Integer _tmpRuntime;
                            if (_stmt.isNull(_columnIndexOfRuntime)) {
                                _tmpRuntime = null;
                            } else {
                                _tmpRuntime = (int) (_stmt.getLong(_columnIndexOfRuntime));
                            }
                            final String _tmpImdbId;
                            if (_stmt.isNull(_columnIndexOfImdbId)) {
                                _tmpImdbId = null;
                            } else {
                                _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
                            }
                            final String _tmpBackdropUrl;
                            if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
                            }
                            final String _tmpOriginalTitle;
                            if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
                                _tmpOriginalTitle = null;
                            } else {
                                _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle);
                            }
                            final String _tmpTitleKey;
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = _stmt.getText(_columnIndexOfGroupTitles);
                            // Same constructor call as in case 6, with the same argument order.
                            _result.add(new MovieEntity(_tmpId, _tmpPlaylistId, _tmpName, _tmpLogo, _tmpGroupTitle, _tmpStreamUrl, _tmpContainerExtension, _tmpRating, _tmpYear, _tmpDescription, _tmpIsFavorite, _tmpLastWatchedAt, _tmpRuntime, _tmpImdbId, _tmpBackdropUrl, _tmpOriginalTitle, _tmpTitleKey, _tmpGroupTitles));
                        }
                        // Capped at 100 rows by name, like case 6.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Deletes the movies of one playlist whose main groupTitle equals secondary.
                // Movies tied to that group only through their groupTitles list do not match and
                // remain.
                case 8:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("DELETE FROM movies WHERE playlistId = ? AND groupTitle = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // One step runs the delete over every matching row. Zero matches is not an
                        // error.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                // Same group membership test as channel case 0, applied to movies, but with no
                // ORDER BY and no LIMIT, so every matching movie comes back in database order.
                case 9:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("SELECT * FROM movies WHERE playlistId = ?\n        AND (groupTitle = ?\n             OR instr(char(31) || IFNULL(groupTitles, '') || char(31), char(31) || ? || char(31)) > 0)");
                    try {
                        // primary is the playlistId, and secondary fills both the equality and the
                        // instr membership placeholders.
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        _stmt.bindText(secondary, 3);
                        // Column lookup and row mapping below match cases 6 and 7 field for field.
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfName = ColumnIndexUtil.columnIndexOf(_stmt, "name");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfGroupTitle = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitle");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfContainerExtension = ColumnIndexUtil.columnIndexOf(_stmt, "containerExtension");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        int _columnIndexOfYear = ColumnIndexUtil.columnIndexOf(_stmt, "year");
                        int _columnIndexOfDescription = ColumnIndexUtil.columnIndexOf(_stmt, "description");
                        int _columnIndexOfIsFavorite = ColumnIndexUtil.columnIndexOf(_stmt, "isFavorite");
                        int _columnIndexOfLastWatchedAt = ColumnIndexUtil.columnIndexOf(_stmt, "lastWatchedAt");
                        int _columnIndexOfRuntime = ColumnIndexUtil.columnIndexOf(_stmt, "runtime");
                        int _columnIndexOfImdbId = ColumnIndexUtil.columnIndexOf(_stmt, "imdbId");
                        int _columnIndexOfBackdropUrl = ColumnIndexUtil.columnIndexOf(_stmt, "backdropUrl");
                        int _columnIndexOfOriginalTitle = ColumnIndexUtil.columnIndexOf(_stmt, "originalTitle");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        int _columnIndexOfGroupTitles = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitles");
                        List<MovieEntity> _result = new ArrayList<MovieEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = _stmt.getText(_columnIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            final String _tmpContainerExtension;
                            if (_stmt.isNull(_columnIndexOfContainerExtension)) {
                                _tmpContainerExtension = null;
                            } else {
                                _tmpContainerExtension = _stmt.getText(_columnIndexOfContainerExtension);
                            }
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final String _tmpYear;
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                _tmpYear = _stmt.getText(_columnIndexOfYear);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
                            }
                            final Integer _tmpRuntime;
                            if (_stmt.isNull(_columnIndexOfRuntime)) {
                                _tmpRuntime = null;
                            } else {
                                _tmpRuntime = (int) (_stmt.getLong(_columnIndexOfRuntime));
                            }
                            final String _tmpImdbId;
                            if (_stmt.isNull(_columnIndexOfImdbId)) {
                                _tmpImdbId = null;
                            } else {
                                _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
                            }
                            final String _tmpBackdropUrl;
                            if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
                            }
                            final String _tmpOriginalTitle;
                            if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
                                _tmpOriginalTitle = null;
                            } else {
                                _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle);
                            }
                            final String _tmpTitleKey;
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = _stmt.getText(_columnIndexOfGroupTitles);
                            _result.add(new MovieEntity(_tmpId, _tmpPlaylistId, _tmpName, _tmpLogo, _tmpGroupTitle, _tmpStreamUrl, _tmpContainerExtension, _tmpRating, _tmpYear, _tmpDescription, _tmpIsFavorite, _tmpLastWatchedAt, _tmpRuntime, _tmpImdbId, _tmpBackdropUrl, _tmpOriginalTitle, _tmpTitleKey, _tmpGroupTitles));
                        }
                        // Unbounded in size, unlike the search cases, because this query has no
                        // LIMIT.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Finds the id and playlistId of movies whose logo or backdropUrl starts with
                // secondary, optionally limited to a year. instr(x, p) = 1 means x begins with p,
                // so "img/a.png" matches prefix "img/", while "x/img/a.png" gives 7 and fails. A
                // null logo makes its instr NULL, so only backdropUrl can then match.
                case 10:
                    _db = (SqlDatabase) p1;
                    // "? IS NULL OR year = ?" lets a null primary disable the year test. Both
                    // markers need the same value, so primary is bound twice.
                    _stmt = _db.prepare("SELECT id, playlistId FROM movies WHERE (? IS NULL OR year = ?) AND (instr(logo, ?) = 1 OR instr(backdropUrl, ?) = 1)");
                    try {
                        // primary is allowed to be null here, and each placeholder gets an
                        // explicit bindNull instead of a text bind. Placeholder 1 is the IS NULL
                        // test.
                        if (primary == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(primary, 1);
                        }
                        // Placeholder 2 is the year equality. It repeats the same null choice as
                        // placeholder 1, so the two halves of the OR stay consistent.
                        if (primary == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindText(primary, 2);
                        }
                        // The prefix fills placeholders 3 and 4, one for the logo test and one for
                        // the backdropUrl test.
                        _stmt.bindText(secondary, 3);
                        _stmt.bindText(secondary, 4);
                        // Only two columns are selected, so there is no name lookup. Index 0 is id
                        // and index 1 is playlistId, in the order the SELECT lists them.
                        List<MovieKeyRef> _result = new ArrayList<MovieKeyRef>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(0);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(1);
                            _result.add(new MovieKeyRef(_tmpId, _tmpPlaylistId));
                        }
                        // Holds one MovieKeyRef per matching movie, or is empty when none match.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Series version of case 5: it clears year only when the stored value equals
                // secondary, for the series whose id is primary.
                case 11:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("UPDATE series SET year = NULL WHERE id = ? AND year = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // A single step runs the update. A stale year or unknown id leaves the
                        // table unchanged.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                // Series search by titleKey substring with no ESCAPE clause, capped at 100 and
                // sorted by name, like the movie case 7.
                case 12:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("SELECT * FROM series WHERE playlistId = ? AND titleKey LIKE '%' || ? || '%' ORDER BY name ASC LIMIT 100");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // Series columns are resolved by name. This set differs from movies, with
                        // seriesId and overview and without streamUrl or runtime.
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfName = ColumnIndexUtil.columnIndexOf(_stmt, "name");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfGroupTitle = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitle");
                        int _columnIndexOfSeriesId = ColumnIndexUtil.columnIndexOf(_stmt, "seriesId");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        int _columnIndexOfYear = ColumnIndexUtil.columnIndexOf(_stmt, "year");
                        int _columnIndexOfOverview = ColumnIndexUtil.columnIndexOf(_stmt, "overview");
                        int _columnIndexOfIsFavorite = ColumnIndexUtil.columnIndexOf(_stmt, "isFavorite");
                        int _columnIndexOfLastWatchedAt = ColumnIndexUtil.columnIndexOf(_stmt, "lastWatchedAt");
                        int _columnIndexOfBackdropUrl = ColumnIndexUtil.columnIndexOf(_stmt, "backdropUrl");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        int _columnIndexOfGroupTitles = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitles");
                        List<SeriesEntity> _result = new ArrayList<SeriesEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = _stmt.getText(_columnIndexOfGroupTitle);
                            final int _tmpSeriesId;
                            // In the series table seriesId is numeric and is narrowed to int,
                            // whereas in episodes it is text.
                            _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final String _tmpYear;
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                _tmpYear = _stmt.getText(_columnIndexOfYear);
                            }
                            final String _tmpOverview;
                            if (_stmt.isNull(_columnIndexOfOverview)) {
                                _tmpOverview = null;
                            } else {
                                _tmpOverview = _stmt.getText(_columnIndexOfOverview);
                            }
                            // Favourite flag uses the same non-zero rule as the other entities.
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
                            }
                            final String _tmpBackdropUrl;
                            if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
                            }
                            final String _tmpTitleKey;
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = _stmt.getText(_columnIndexOfGroupTitles);
                            // The argument order must match SeriesEntity's constructor. Note that
                            // seriesId is the int between groupTitle and rating.
                            _result.add(new SeriesEntity(_tmpId, _tmpPlaylistId, _tmpName, _tmpLogo, _tmpGroupTitle, _tmpSeriesId, _tmpRating, _tmpYear, _tmpOverview, _tmpIsFavorite, _tmpLastWatchedAt, _tmpBackdropUrl, _tmpTitleKey, _tmpGroupTitles));
                        }
                        // At most 100 series.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Series search over name and groupTitle with a backslash escape, the counterpart
                // of movie case 6. An empty secondary matches every series, up to the limit.
                case 13:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("SELECT * FROM series WHERE playlistId = ? AND (name LIKE '%' || ? || '%' ESCAPE '\\' OR groupTitle LIKE '%' || ? || '%' ESCAPE '\\') ORDER BY name ASC LIMIT 100");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // The search text fills both the name and the groupTitle LIKE
                        // placeholders.
                        _stmt.bindText(secondary, 3);
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfName = ColumnIndexUtil.columnIndexOf(_stmt, "name");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfGroupTitle = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitle");
                        int _columnIndexOfSeriesId = ColumnIndexUtil.columnIndexOf(_stmt, "seriesId");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        int _columnIndexOfYear = ColumnIndexUtil.columnIndexOf(_stmt, "year");
                        int _columnIndexOfOverview = ColumnIndexUtil.columnIndexOf(_stmt, "overview");
                        int _columnIndexOfIsFavorite = ColumnIndexUtil.columnIndexOf(_stmt, "isFavorite");
                        int _columnIndexOfLastWatchedAt = ColumnIndexUtil.columnIndexOf(_stmt, "lastWatchedAt");
                        int _columnIndexOfBackdropUrl = ColumnIndexUtil.columnIndexOf(_stmt, "backdropUrl");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        int _columnIndexOfGroupTitles = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitles");
                        List<SeriesEntity> _result = new ArrayList<SeriesEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = _stmt.getText(_columnIndexOfGroupTitle);
                            final int _tmpSeriesId;
                            _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final String _tmpYear;
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                _tmpYear = _stmt.getText(_columnIndexOfYear);
                            }
                            final String _tmpOverview;
                            if (_stmt.isNull(_columnIndexOfOverview)) {
                                _tmpOverview = null;
                            } else {
                                _tmpOverview = _stmt.getText(_columnIndexOfOverview);
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
                            }
                            final String _tmpBackdropUrl;
                            if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
                            }
                            final String _tmpTitleKey;
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = _stmt.getText(_columnIndexOfGroupTitles);
                            // Built exactly as in case 12, so search results from both cases are
                            // interchangeable.
                            _result.add(new SeriesEntity(_tmpId, _tmpPlaylistId, _tmpName, _tmpLogo, _tmpGroupTitle, _tmpSeriesId, _tmpRating, _tmpYear, _tmpOverview, _tmpIsFavorite, _tmpLastWatchedAt, _tmpBackdropUrl, _tmpTitleKey, _tmpGroupTitles));
                        }
                        // Sorted by name and capped at 100 rows.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Series version of the char(31)-delimited group membership query, unsorted and
                // unlimited, the counterpart of movie case 9.
                case 14:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("SELECT * FROM series WHERE playlistId = ?\n        AND (groupTitle = ?\n             OR instr(char(31) || IFNULL(groupTitles, '') || char(31), char(31) || ? || char(31)) > 0)");
                    try {
                        // primary is the playlistId, and secondary fills both group placeholders.
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        _stmt.bindText(secondary, 3);
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfName = ColumnIndexUtil.columnIndexOf(_stmt, "name");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfGroupTitle = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitle");
                        int _columnIndexOfSeriesId = ColumnIndexUtil.columnIndexOf(_stmt, "seriesId");
                        int _columnIndexOfRating = ColumnIndexUtil.columnIndexOf(_stmt, "rating");
                        int _columnIndexOfYear = ColumnIndexUtil.columnIndexOf(_stmt, "year");
                        int _columnIndexOfOverview = ColumnIndexUtil.columnIndexOf(_stmt, "overview");
                        int _columnIndexOfIsFavorite = ColumnIndexUtil.columnIndexOf(_stmt, "isFavorite");
                        int _columnIndexOfLastWatchedAt = ColumnIndexUtil.columnIndexOf(_stmt, "lastWatchedAt");
                        int _columnIndexOfBackdropUrl = ColumnIndexUtil.columnIndexOf(_stmt, "backdropUrl");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        int _columnIndexOfGroupTitles = ColumnIndexUtil.columnIndexOf(_stmt, "groupTitles");
                        List<SeriesEntity> _result = new ArrayList<SeriesEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = _stmt.getText(_columnIndexOfGroupTitle);
                            final int _tmpSeriesId;
                            _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
                            final String _tmpRating;
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRating);
                            }
                            final String _tmpYear;
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                _tmpYear = _stmt.getText(_columnIndexOfYear);
                            }
                            final String _tmpOverview;
                            if (_stmt.isNull(_columnIndexOfOverview)) {
                                _tmpOverview = null;
                            } else {
                                _tmpOverview = _stmt.getText(_columnIndexOfOverview);
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
                            }
                            final String _tmpBackdropUrl;
                            if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
                            }
                            final String _tmpTitleKey;
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = _stmt.getText(_columnIndexOfGroupTitles);
                            // Row mapping is identical to cases 12 and 13.
                            _result.add(new SeriesEntity(_tmpId, _tmpPlaylistId, _tmpName, _tmpLogo, _tmpGroupTitle, _tmpSeriesId, _tmpRating, _tmpYear, _tmpOverview, _tmpIsFavorite, _tmpLastWatchedAt, _tmpBackdropUrl, _tmpTitleKey, _tmpGroupTitles));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Replaces one series' titleKey. primary is the new key and secondary is the
                // series id, as in movie case 4.
                case 15:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("UPDATE series SET titleKey = ? WHERE id = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                // Deletes the series of one playlist whose main groupTitle equals secondary.
                // Membership through groupTitles alone does not cause deletion.
                case 16:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("DELETE FROM series WHERE playlistId = ? AND groupTitle = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                // Series counterpart of case 10, with a wider year test. A series also matches
                // when its year begins with primary followed by a hyphen, so primary "A" matches
                // year "A" and year "A-B", but not "AB". The result is still a list of MovieKeyRef
                // holding the series id and playlistId.
                case 17:
                    _db = (SqlDatabase) p1;
                    // The year value appears three times (IS NULL, equality and instr prefix), so
                    // primary is bound to placeholders 1 to 3.
                    _stmt = _db.prepare("SELECT id, playlistId FROM series WHERE (? IS NULL OR year = ? OR instr(year, ? || '-') = 1) AND (instr(logo, ?) = 1 OR instr(backdropUrl, ?) = 1)");
                    try {
                        // A null primary is bound as SQL NULL in all three year placeholders,
                        // which makes the first test true and ignores the year.
                        if (primary == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(primary, 1);
                        }
                        if (primary == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindText(primary, 2);
                        }
                        // Placeholder 3 feeds "? || '-'". Binding NULL keeps it consistent with
                        // the other two, and the IS NULL test already decides the row.
                        if (primary == null) {
                            _stmt.bindNull(3);
                        } else {
                            _stmt.bindText(primary, 3);
                        }
                        // The logo and backdropUrl prefix fills placeholders 4 and 5.
                        _stmt.bindText(secondary, 4);
                        _stmt.bindText(secondary, 5);
                        // Columns 0 and 1 are read directly, because the SELECT lists id and
                        // playlistId explicitly.
                        List<MovieKeyRef> _result = new ArrayList<MovieKeyRef>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(0);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(1);
                            _result.add(new MovieKeyRef(_tmpId, _tmpPlaylistId));
                        }
                        // Empty when no series matches both the year condition and the prefix.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Removes every watch_history row for one playlist and profile. primary is the
                // playlistId and secondary the profileId, matching the placeholder order.
                case 18:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("DELETE FROM watch_history WHERE playlistId = ? AND profileId = ?");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // One step deletes all matching rows at once.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                // Loads the watch history of one playlist and profile, newest first, so timestamps
                // 100, 300, 200 come back as 300, 200, 100.
                case 19:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("SELECT * FROM watch_history WHERE playlistId = ? AND profileId = ? ORDER BY timestamp DESC");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // watch_history columns are resolved by name, including the nullable track
                        // keys.
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfProfileId = ColumnIndexUtil.columnIndexOf(_stmt, "profileId");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfContentId = ColumnIndexUtil.columnIndexOf(_stmt, "contentId");
                        int _columnIndexOfContentType = ColumnIndexUtil.columnIndexOf(_stmt, "contentType");
                        int _columnIndexOfTitle = ColumnIndexUtil.columnIndexOf(_stmt, "title");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfTimestamp = ColumnIndexUtil.columnIndexOf(_stmt, "timestamp");
                        int _columnIndexOfPositionMs = ColumnIndexUtil.columnIndexOf(_stmt, "positionMs");
                        int _columnIndexOfDurationMs = ColumnIndexUtil.columnIndexOf(_stmt, "durationMs");
                        int _columnIndexOfAudioTrackKey = ColumnIndexUtil.columnIndexOf(_stmt, "audioTrackKey");
                        int _columnIndexOfSubtitleTrackKey = ColumnIndexUtil.columnIndexOf(_stmt, "subtitleTrackKey");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpProfileId;
                            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpContentId;
                            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
                            final String _tmpContentType;
                            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            final long _tmpTimestamp;
                            // timestamp, positionMs and durationMs are primitive longs read
                            // without null checks.
                            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                            final long _tmpPositionMs;
                            _tmpPositionMs = _stmt.getLong(_columnIndexOfPositionMs);
                            final long _tmpDurationMs;
                            _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs);
                            final String _tmpAudioTrackKey;
                            // Audio and subtitle track keys are optional and stay null when not
                            // recorded.
                            if (_stmt.isNull(_columnIndexOfAudioTrackKey)) {
                                _tmpAudioTrackKey = null;
                            } else {
                                _tmpAudioTrackKey = _stmt.getText(_columnIndexOfAudioTrackKey);
                            }
                            final String _tmpSubtitleTrackKey;
                            if (_stmt.isNull(_columnIndexOfSubtitleTrackKey)) {
                                _tmpSubtitleTrackKey = null;
                            } else {
                                _tmpSubtitleTrackKey = _stmt.getText(_columnIndexOfSubtitleTrackKey);
                            }
                            final String _tmpTitleKey;
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            // The argument order must match WatchHistoryEntity's constructor.
                            // profileId comes before playlistId here, the reverse of the SQL
                            // filter order.
                            _result.add(new WatchHistoryEntity(_tmpId, _tmpProfileId, _tmpPlaylistId, _tmpContentId, _tmpContentType, _tmpTitle, _tmpLogo, _tmpStreamUrl, _tmpTimestamp, _tmpPositionMs, _tmpDurationMs, _tmpAudioTrackKey, _tmpSubtitleTrackKey, _tmpTitleKey));
                        }
                        // No LIMIT, so the whole history for the pair is loaded.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Runs the same SQL, bindings and row mapping as case 19, so codes 19 and 20
                // return equal lists for the same primary and secondary.
                case 20:
                    _db = (SqlDatabase) p1;
                    _stmt = _db.prepare("SELECT * FROM watch_history WHERE playlistId = ? AND profileId = ? ORDER BY timestamp DESC");
                    try {
                        // primary is the playlistId and secondary the profileId, as in case 19.
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        int _columnIndexOfId = ColumnIndexUtil.columnIndexOf(_stmt, "id");
                        int _columnIndexOfProfileId = ColumnIndexUtil.columnIndexOf(_stmt, "profileId");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        int _columnIndexOfContentId = ColumnIndexUtil.columnIndexOf(_stmt, "contentId");
                        int _columnIndexOfContentType = ColumnIndexUtil.columnIndexOf(_stmt, "contentType");
                        int _columnIndexOfTitle = ColumnIndexUtil.columnIndexOf(_stmt, "title");
                        int _columnIndexOfLogo = ColumnIndexUtil.columnIndexOf(_stmt, "logo");
                        int _columnIndexOfStreamUrl = ColumnIndexUtil.columnIndexOf(_stmt, "streamUrl");
                        int _columnIndexOfTimestamp = ColumnIndexUtil.columnIndexOf(_stmt, "timestamp");
                        int _columnIndexOfPositionMs = ColumnIndexUtil.columnIndexOf(_stmt, "positionMs");
                        int _columnIndexOfDurationMs = ColumnIndexUtil.columnIndexOf(_stmt, "durationMs");
                        int _columnIndexOfAudioTrackKey = ColumnIndexUtil.columnIndexOf(_stmt, "audioTrackKey");
                        int _columnIndexOfSubtitleTrackKey = ColumnIndexUtil.columnIndexOf(_stmt, "subtitleTrackKey");
                        int _columnIndexOfTitleKey = ColumnIndexUtil.columnIndexOf(_stmt, "titleKey");
                        List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>();
                        while (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpProfileId;
                            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            final String _tmpContentId;
                            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
                            final String _tmpContentType;
                            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpLogo;
                            if (_stmt.isNull(_columnIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
                            }
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_columnIndexOfStreamUrl);
                            final long _tmpTimestamp;
                            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                            final long _tmpPositionMs;
                            _tmpPositionMs = _stmt.getLong(_columnIndexOfPositionMs);
                            final long _tmpDurationMs;
                            _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs);
                            final String _tmpAudioTrackKey;
                            if (_stmt.isNull(_columnIndexOfAudioTrackKey)) {
                                _tmpAudioTrackKey = null;
                            } else {
                                _tmpAudioTrackKey = _stmt.getText(_columnIndexOfAudioTrackKey);
                            }
                            final String _tmpSubtitleTrackKey;
                            if (_stmt.isNull(_columnIndexOfSubtitleTrackKey)) {
                                _tmpSubtitleTrackKey = null;
                            } else {
                                _tmpSubtitleTrackKey = _stmt.getText(_columnIndexOfSubtitleTrackKey);
                            }
                            final String _tmpTitleKey;
                            _tmpTitleKey = _stmt.getText(_columnIndexOfTitleKey);
                            // Built the same way as in case 19.
                            _result.add(new WatchHistoryEntity(_tmpId, _tmpProfileId, _tmpPlaylistId, _tmpContentId, _tmpContentType, _tmpTitle, _tmpLogo, _tmpStreamUrl, _tmpTimestamp, _tmpPositionMs, _tmpDurationMs, _tmpAudioTrackKey, _tmpSubtitleTrackKey, _tmpTitleKey));
                        }
                        // Sorted newest first by timestamp.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                // Handles every queryId outside 0 to 20 by looking up one watched mark by
                // profileId in primary and key in secondary.
                default:
                    _db = (SqlDatabase) p1;
                    // key is wrapped in backticks so the database reads it as a column name. LIMIT
                    // 1 means only the first match is ever used.
                    _stmt = _db.prepare("SELECT * FROM watched_marks WHERE profileId = ? AND `key` = ? LIMIT 1");
                    try {
                        _stmt.bindText(primary, 1);
                        _stmt.bindText(secondary, 2);
                        // Resolved by name even though a single row is read, because SELECT *
                        // fixes no column order here.
                        int _columnIndexOfKey = ColumnIndexUtil.columnIndexOf(_stmt, "key");
                        int _columnIndexOfProfileId = ColumnIndexUtil.columnIndexOf(_stmt, "profileId");
                        int _columnIndexOfTitle = ColumnIndexUtil.columnIndexOf(_stmt, "title");
                        int _columnIndexOfSeriesId = ColumnIndexUtil.columnIndexOf(_stmt, "seriesId");
                        int _columnIndexOfEpId = ColumnIndexUtil.columnIndexOf(_stmt, "epId");
                        int _columnIndexOfAt = ColumnIndexUtil.columnIndexOf(_stmt, "at");
                        int _columnIndexOfRemoved = ColumnIndexUtil.columnIndexOf(_stmt, "removed");
                        int _columnIndexOfPlaylistId = ColumnIndexUtil.columnIndexOf(_stmt, "playlistId");
                        final WatchedMarkEntity _result;
                        // A single step instead of a loop: true gives one entity built from that
                        // row, false means no mark exists.
                        if (_stmt.step()) {
                            final String _tmpKey;
                            _tmpKey = _stmt.getText(_columnIndexOfKey);
                            final String _tmpProfileId;
                            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId);
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpSeriesId;
                            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId);
                            final String _tmpEpId;
                            _tmpEpId = _stmt.getText(_columnIndexOfEpId);
                            final long _tmpAt;
                            // at is a primitive long read without a null check.
                            _tmpAt = _stmt.getLong(_columnIndexOfAt);
                            final boolean _tmpRemoved;
                            final int _tmp;
                            // removed uses the non-zero-is-true rule, so a stored 1 gives a mark
                            // flagged as removed.
                            _tmp = (int) (_stmt.getLong(_columnIndexOfRemoved));
                            _tmpRemoved = _tmp != 0;
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                            // The argument order must match WatchedMarkEntity's constructor, with
                            // playlistId last.
                            _result = new WatchedMarkEntity(_tmpKey, _tmpProfileId, _tmpTitle, _tmpSeriesId, _tmpEpId, _tmpAt, _tmpRemoved, _tmpPlaylistId);
                        } else {
                            // Callers must handle null, since a missing mark is not reported as an
                            // error.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, since it always throws. The throw keyword only tells the
            // compiler this path ends. The original throwable reaches the caller unchanged,
            // checked exceptions included, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no type check happens, and the JVM
        // throws the original object whatever its class. At the call site T is inferred as
        // RuntimeException, so invoke needs no throws clause.
        throw (T) thrown;
    }
}
