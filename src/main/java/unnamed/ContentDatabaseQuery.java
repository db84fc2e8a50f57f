/*
 * Runs one of a fixed set of single-argument operations, chosen by the byte queryType given at
 * construction. Most are database reads or writes over channels, channel lists and their items,
 * content metadata, episodes, favorites, epg_programs and a dependency table; one is an in-memory
 * check on a map entry. A caller builds an instance with the text to bind and the type number,
 * then passes invoke either a SqlDatabase or, for type 0, a Map.Entry. Both fields are final, so
 * an instance can be invoked repeatedly with the same effect. Each database branch prepares its
 * own statement, binds bindValue, steps through the rows to build entities, lists, counts or
 * booleans, and closes the statement in a finally block. Any throwable leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity;
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity;
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity;
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implements e02 through its single invoke(Object) override. Both fields are set only by the
 * constructor, so one instance always runs the same branch with the same bound text.
 */
public final class ContentDatabaseQuery implements e02 {
    /**
     * Only the switch in invoke reads this value. Cases cover every number from 0 to 28, listed
     * out of order. Any other byte value, negative ones included, reaches the default branch,
     * which deletes rows from favorites.
     */
    public final byte queryType; // selects which query invoke runs
    /**
     * For type 0 it is never bound to SQL; it is passed as the first argument of u86.X. In cases
     * 21 and 19 the same value fills two placeholders, at indices 1 and 2.
     */
    public final String bindValue; // bound to every ? of the selected query
    /**
     * Parameters arrive text first and type second, the reverse of the field order above. Nothing
     * is checked here; queryType is first examined when invoke runs.
     */
    public ContentDatabaseQuery(String bindValue, byte queryType) {
        this.bindValue = bindValue;
        this.queryType = queryType;
    }
    /**
     * The result type depends on the branch: a Boolean for type 0 and for the dependency checks,
     * an entity or null for single-row lookups, an ArrayList for multi-row reads, an Integer for
     * the count, and rw6.a for every write. A list is empty, never null, when nothing matches.
     * Callers must know which type number they built before casting the result.
     */
    @Override
    public final Object invoke(Object obj) {
        // One try spans the whole switch, so every throwable reaches sneakyThrow. This includes
        // ClassCastException from casting obj and failures from prepare, bind, step or a column
        // getter. Each statement has already been closed by its own finally before the exception
        // gets here.
        try {
            // Dispatch does not depend on the order in which the cases are written, so a new
            // branch can go anywhere. It must have its own case label, because an unlisted number
            // falls into the deleting default.
            switch (queryType) {
                // The only branch that touches no database. obj must be a Map.Entry whose key is a
                // String; otherwise the casts below throw ClassCastException, which is rethrown
                // unchanged.
                case 0: { // filters map entries by their key
                    final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
                    // A null key passes this cast and then throws NullPointerException at
                    // key.length() on the next line.
                    final String key = (String) entry.getKey();
                    // && short-circuits, so u86.X is never called for keys under four characters.
                    // The key "abc" (length 3) yields false at once; "abcd" (length 4) yields
                    // whatever u86.X returns for (bindValue, "abcd", false). The boolean is boxed
                    // to a Boolean for the Object return.
                    return key.length() >= 4 && u86.X(bindValue, key, false);
                }
                // Looks up one content_metadata row by contentId and maps its 31 named columns
                // into a ContentMetadataEntity. Returns null when no row matches.
                case 20: { // getContentMetadata
                    // obj is cast to SqlDatabase here. The statement is prepared anew on every
                    // call, and this branch owns it until the finally block closes it.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM content_metadata WHERE contentId = ?");
                    // The finally block closes the statement on every path: a built entity, a null
                    // result, or an exception while reading a column.
                    try {
                        // Binding counts placeholders from 1, while result columns are read from
                        // position 0, as the getString(0) calls in the single-column branches
                        // show. The text goes to the one ? in the WHERE clause.
                        statement.bindString(bindValue, 1);
                        // The int that k63.f gives for each column name is taken once, before the
                        // first step. It is then passed to the getters as that column's position
                        // for every row read. A field added to the entity needs its own value here
                        // before it can be read.
                        final int _cursorIndexOfContentId =
                                k63.f(statement, /*not null*/ "contentId");
                        final int _cursorIndexOfMediaType =
                                k63.f(statement, /*not null*/ "mediaType");
                        final int _cursorIndexOfTitle =
                                k63.f(statement, /*not null*/ "title");
                        final int _cursorIndexOfNormalizedTitle =
                                k63.f(statement, /*not null*/ "normalizedTitle");
                        final int _cursorIndexOfOriginalTitle =
                                k63.f(statement, /*not null*/ "originalTitle");
                        final int _cursorIndexOfReleaseYear =
                                k63.f(statement, /*not null*/ "releaseYear");
                        final int _cursorIndexOfReleaseDate =
                                k63.f(statement, /*not null*/ "releaseDate");
                        final int _cursorIndexOfOverview =
                                k63.f(statement, /*not null*/ "overview");
                        final int _cursorIndexOfGenres =
                                k63.f(statement, /*not null*/ "genres");
                        final int _cursorIndexOfRuntime =
                                k63.f(statement, /*not null*/ "runtime");
                        final int _cursorIndexOfTmdbId =
                                k63.f(statement, /*not null*/ "tmdbId");
                        final int _cursorIndexOfImdbId =
                                k63.f(statement, /*not null*/ "imdbId");
                        final int _cursorIndexOfTmdbRating =
                                k63.f(statement, /*not null*/ "tmdbRating");
                        final int _cursorIndexOfTmdbVoteCount =
                                k63.f(statement, /*not null*/ "tmdbVoteCount");
                        final int _cursorIndexOfImdbRating =
                                k63.f(statement, /*not null*/ "imdbRating");
                        final int _cursorIndexOfImdbVoteCount =
                                k63.f(statement, /*not null*/ "imdbVoteCount");
                        final int _cursorIndexOfPosterPath =
                                k63.f(statement, /*not null*/ "posterPath");
                        final int _cursorIndexOfBackdropPath =
                                k63.f(statement, /*not null*/ "backdropPath");
                        final int _cursorIndexOfCast =
                                k63.f(statement, /*not null*/ "cast");
                        final int _cursorIndexOfCastJson =
                                k63.f(statement, /*not null*/ "castJson");
                        final int _cursorIndexOfDirector =
                                k63.f(statement, /*not null*/ "director");
                        final int _cursorIndexOfDirectorPhoto =
                                k63.f(statement, /*not null*/ "directorPhoto");
                        final int _cursorIndexOfWriters =
                                k63.f(statement, /*not null*/ "writers");
                        final int _cursorIndexOfTagline =
                                k63.f(statement, /*not null*/ "tagline");
                        final int _cursorIndexOfOriginalLanguage =
                                k63.f(statement, /*not null*/ "originalLanguage");
                        final int _cursorIndexOfPopularity =
                                k63.f(statement, /*not null*/ "popularity");
                        final int _cursorIndexOfKeywords =
                                k63.f(statement, /*not null*/ "keywords");
                        final int _cursorIndexOfBudget =
                                k63.f(statement, /*not null*/ "budget");
                        final int _cursorIndexOfRevenue =
                                k63.f(statement, /*not null*/ "revenue");
                        final int _cursorIndexOfCertification =
                                k63.f(statement, /*not null*/ "certification");
                        final int _cursorIndexOfCachedAt =
                                k63.f(statement, /*not null*/ "cachedAt");
                        // Declared final without a value, so each branch of the if below must
                        // assign it exactly once. The compiler rejects any path that leaves it
                        // unset.
                        final ContentMetadataEntity _result;
                        // The query has no LIMIT, but step is called at most once. Only the first
                        // row returned is mapped, and any other rows with the same contentId are
                        // left unread.
                        if (statement.step()) {
                            final String _tmpContentId;
                            _tmpContentId = statement.getString(_cursorIndexOfContentId);
                            final String _tmpMediaType;
                            _tmpMediaType = statement.getString(_cursorIndexOfMediaType);
                            final String _tmpTitle;
                            _tmpTitle = statement.getString(_cursorIndexOfTitle);
                            final String _tmpNormalizedTitle;
                            _tmpNormalizedTitle = statement.getString(_cursorIndexOfNormalizedTitle);
                            final String _tmpOriginalTitle;
                            _tmpOriginalTitle = statement.getString(_cursorIndexOfOriginalTitle);
                            final String _tmpReleaseYear;
                            _tmpReleaseYear = statement.getString(_cursorIndexOfReleaseYear);
                            final String _tmpReleaseDate;
                            _tmpReleaseDate = statement.getString(_cursorIndexOfReleaseDate);
                            final String _tmpOverview;
                            _tmpOverview = statement.getString(_cursorIndexOfOverview);
                            final String _tmpGenres;
                            _tmpGenres = statement.getString(_cursorIndexOfGenres);
                            final String _tmpRuntime;
                            _tmpRuntime = statement.getString(_cursorIndexOfRuntime);
                            final int _tmpTmdbId;
                            // The stored integer is read as a long and narrowed to int, which
                            // keeps only its low 32 bits. 42 stays 42, but 4294967338 (2^32 + 42)
                            // also becomes 42. Every (int) cast of getLong in this class behaves
                            // the same way.
                            _tmpTmdbId = (int) (statement.getLong(_cursorIndexOfTmdbId));
                            final String _tmpImdbId;
                            // Only imdbId, imdbRating and imdbVoteCount are tested with isNull and
                            // given an explicit null. The other text columns of this row go
                            // straight to getString.
                            if (statement.isNull(_cursorIndexOfImdbId)) {
                                _tmpImdbId = null;
                            } else {
                                _tmpImdbId = statement.getString(_cursorIndexOfImdbId);
                            }
                            final float _tmpTmdbRating;
                            // The stored number is read as a double and narrowed to float, which
                            // keeps about seven significant digits. For example, 7.3 is held as
                            // the nearest float, 7.30000019073486328125.
                            _tmpTmdbRating = (float) (statement.getDouble(_cursorIndexOfTmdbRating));
                            final int _tmpTmdbVoteCount;
                            _tmpTmdbVoteCount = (int) (statement.getLong(_cursorIndexOfTmdbVoteCount));
                            final String _tmpImdbRating;
                            if (statement.isNull(_cursorIndexOfImdbRating)) {
                                _tmpImdbRating = null;
                            } else {
                                _tmpImdbRating = statement.getString(_cursorIndexOfImdbRating);
                            }
                            // tmdbVoteCount above is narrowed to an int. imdbVoteCount and
                            // imdbRating are instead carried as nullable strings, so the entity
                            // receives them as text.
                            final String _tmpImdbVoteCount;
                            if (statement.isNull(_cursorIndexOfImdbVoteCount)) {
                                _tmpImdbVoteCount = null;
                            } else {
                                _tmpImdbVoteCount = statement.getString(_cursorIndexOfImdbVoteCount);
                            }
                            final String _tmpPosterPath;
                            _tmpPosterPath = statement.getString(_cursorIndexOfPosterPath);
                            final String _tmpBackdropPath;
                            _tmpBackdropPath = statement.getString(_cursorIndexOfBackdropPath);
                            final String _tmpCast;
                            _tmpCast = statement.getString(_cursorIndexOfCast);
                            final String _tmpCastJson;
                            _tmpCastJson = statement.getString(_cursorIndexOfCastJson);
                            final String _tmpDirector;
                            _tmpDirector = statement.getString(_cursorIndexOfDirector);
                            final String _tmpDirectorPhoto;
                            _tmpDirectorPhoto = statement.getString(_cursorIndexOfDirectorPhoto);
                            final String _tmpWriters;
                            _tmpWriters = statement.getString(_cursorIndexOfWriters);
                            final String _tmpTagline;
                            _tmpTagline = statement.getString(_cursorIndexOfTagline);
                            final String _tmpOriginalLanguage;
                            _tmpOriginalLanguage = statement.getString(_cursorIndexOfOriginalLanguage);
                            // popularity keeps full double precision, unlike tmdbRating above,
                            // which is narrowed to float.
                            final double _tmpPopularity;
                            _tmpPopularity = statement.getDouble(_cursorIndexOfPopularity);
                            final String _tmpKeywords;
                            _tmpKeywords = statement.getString(_cursorIndexOfKeywords);
                            // budget, revenue and cachedAt stay longs with no narrowing, so values
                            // beyond the int range come through intact.
                            final long _tmpBudget;
                            _tmpBudget = statement.getLong(_cursorIndexOfBudget);
                            final long _tmpRevenue;
                            _tmpRevenue = statement.getLong(_cursorIndexOfRevenue);
                            final String _tmpCertification;
                            _tmpCertification = statement.getString(_cursorIndexOfCertification);
                            final long _tmpCachedAt;
                            _tmpCachedAt = statement.getLong(_cursorIndexOfCachedAt);
                            // Arguments are positional and must follow the ContentMetadataEntity
                            // constructor order. Most are Strings, so swapping neighbours such as
                            // _tmpTitle and _tmpNormalizedTitle would still compile and would put
                            // each value in the other's field.
                            _result = new ContentMetadataEntity(_tmpContentId,_tmpMediaType,_tmpTitle,_tmpNormalizedTitle,_tmpOriginalTitle,_tmpReleaseYear,_tmpReleaseDate,_tmpOverview,_tmpGenres,_tmpRuntime,_tmpTmdbId,_tmpImdbId,_tmpTmdbRating,_tmpTmdbVoteCount,_tmpImdbRating,_tmpImdbVoteCount,_tmpPosterPath,_tmpBackdropPath,_tmpCast,_tmpCastJson,_tmpDirector,_tmpDirectorPhoto,_tmpWriters,_tmpTagline,_tmpOriginalLanguage,_tmpPopularity,_tmpKeywords,_tmpBudget,_tmpRevenue,_tmpCertification,_tmpCachedAt);
                        } else {
                            // No row for this contentId gives null, not an empty entity, so
                            // callers must null-check.
                            _result = null;
                        }
                        // The return sits inside the try, so the result is fully built before the
                        // finally block closes the statement.
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Substring search over the cast and director columns. Returns every matching
                // content_metadata row as a list of ContentMetadataEntity.
                case 21: { // searchContentMetadataByPerson
                    // '%' || ? || '%' wraps the bound text in wildcards. bindValue "ar" therefore
                    // matches any cast or director text containing "ar" at the start, middle or
                    // end. The text is inserted as given, so a % or _ inside bindValue also acts
                    // as a wildcard unless it is preceded by a backslash. The ESCAPE clause makes
                    // the backslash the escape character; it is written '\\' in Java and is a
                    // single backslash in SQL.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM content_metadata WHERE `cast` LIKE '%' || ? || '%' ESCAPE '\\' OR director LIKE '%' || ? || '%' ESCAPE '\\'");
                    try {
                        // The same text fills both placeholders: index 1 is compared with cast,
                        // index 2 with director.
                        statement.bindString(bindValue, 1);
                        // The two conditions are joined by OR in one WHERE clause. A row that
                        // matches in both columns is still returned once, because each row is
                        // filtered once.
                        statement.bindString(bindValue, 2);
                        // Column positions come from k63.f just as in case 20, and the loop below
                        // maps each row the same way as that branch. A schema change to
                        // content_metadata has to be applied to both.
                        final int _cursorIndexOfContentId =
                                k63.f(statement, /*not null*/ "contentId");
                        final int _cursorIndexOfMediaType =
                                k63.f(statement, /*not null*/ "mediaType");
                        final int _cursorIndexOfTitle =
                                k63.f(statement, /*not null*/ "title");
                        final int _cursorIndexOfNormalizedTitle =
                                k63.f(statement, /*not null*/ "normalizedTitle");
                        final int _cursorIndexOfOriginalTitle =
                                k63.f(statement, /*not null*/ "originalTitle");
                        final int _cursorIndexOfReleaseYear =
                                k63.f(statement, /*not null*/ "releaseYear");
                        final int _cursorIndexOfReleaseDate =
                                k63.f(statement, /*not null*/ "releaseDate");
                        final int _cursorIndexOfOverview =
                                k63.f(statement, /*not null*/ "overview");
                        final int _cursorIndexOfGenres =
                                k63.f(statement, /*not null*/ "genres");
                        final int _cursorIndexOfRuntime =
                                k63.f(statement, /*not null*/ "runtime");
                        final int _cursorIndexOfTmdbId =
                                k63.f(statement, /*not null*/ "tmdbId");
                        final int _cursorIndexOfImdbId =
                                k63.f(statement, /*not null*/ "imdbId");
                        final int _cursorIndexOfTmdbRating =
                                k63.f(statement, /*not null*/ "tmdbRating");
                        final int _cursorIndexOfTmdbVoteCount =
                                k63.f(statement, /*not null*/ "tmdbVoteCount");
                        final int _cursorIndexOfImdbRating =
                                k63.f(statement, /*not null*/ "imdbRating");
                        final int _cursorIndexOfImdbVoteCount =
                                k63.f(statement, /*not null*/ "imdbVoteCount");
                        final int _cursorIndexOfPosterPath =
                                k63.f(statement, /*not null*/ "posterPath");
                        final int _cursorIndexOfBackdropPath =
                                k63.f(statement, /*not null*/ "backdropPath");
                        final int _cursorIndexOfCast =
                                k63.f(statement, /*not null*/ "cast");
                        final int _cursorIndexOfCastJson =
                                k63.f(statement, /*not null*/ "castJson");
                        final int _cursorIndexOfDirector =
                                k63.f(statement, /*not null*/ "director");
                        final int _cursorIndexOfDirectorPhoto =
                                k63.f(statement, /*not null*/ "directorPhoto");
                        final int _cursorIndexOfWriters =
                                k63.f(statement, /*not null*/ "writers");
                        final int _cursorIndexOfTagline =
                                k63.f(statement, /*not null*/ "tagline");
                        final int _cursorIndexOfOriginalLanguage =
                                k63.f(statement, /*not null*/ "originalLanguage");
                        final int _cursorIndexOfPopularity =
                                k63.f(statement, /*not null*/ "popularity");
                        final int _cursorIndexOfKeywords =
                                k63.f(statement, /*not null*/ "keywords");
                        final int _cursorIndexOfBudget =
                                k63.f(statement, /*not null*/ "budget");
                        final int _cursorIndexOfRevenue =
                                k63.f(statement, /*not null*/ "revenue");
                        final int _cursorIndexOfCertification =
                                k63.f(statement, /*not null*/ "certification");
                        final int _cursorIndexOfCachedAt =
                                k63.f(statement, /*not null*/ "cachedAt");
                        // Starts empty, so a search with no matches returns an empty list rather
                        // than null.
                        final ArrayList<ContentMetadataEntity> _result =
                                new ArrayList<ContentMetadataEntity>();
                        // Each step moves to the next matching row until it returns false. There
                        // is no ORDER BY, so the list follows whatever order the database returns.
                        while (statement.step()) {
                            final ContentMetadataEntity _item;
                            final String _tmpContentId;
                            _tmpContentId = statement.getString(_cursorIndexOfContentId);
                            final String _tmpMediaType;
                            _tmpMediaType = statement.getString(_cursorIndexOfMediaType);
                            final String _tmpTitle;
                            _tmpTitle = statement.getString(_cursorIndexOfTitle);
                            final String _tmpNormalizedTitle;
                            _tmpNormalizedTitle = statement.getString(_cursorIndexOfNormalizedTitle);
                            final String _tmpOriginalTitle;
                            _tmpOriginalTitle = statement.getString(_cursorIndexOfOriginalTitle);
                            final String _tmpReleaseYear;
                            _tmpReleaseYear = statement.getString(_cursorIndexOfReleaseYear);
                            final String _tmpReleaseDate;
                            _tmpReleaseDate = statement.getString(_cursorIndexOfReleaseDate);
                            final String _tmpOverview;
                            _tmpOverview = statement.getString(_cursorIndexOfOverview);
                            final String _tmpGenres;
                            _tmpGenres = statement.getString(_cursorIndexOfGenres);
                            final String _tmpRuntime;
                            _tmpRuntime = statement.getString(_cursorIndexOfRuntime);
                            final int _tmpTmdbId;
                            _tmpTmdbId = (int) (statement.getLong(_cursorIndexOfTmdbId));
                            final String _tmpImdbId;
                            if (statement.isNull(_cursorIndexOfImdbId)) {
                                _tmpImdbId = null;
                            } else {
                                _tmpImdbId = statement.getString(_cursorIndexOfImdbId);
                            }
                            final float _tmpTmdbRating;
                            _tmpTmdbRating = (float) (statement.getDouble(_cursorIndexOfTmdbRating));
                            final int _tmpTmdbVoteCount;
                            _tmpTmdbVoteCount = (int) (statement.getLong(_cursorIndexOfTmdbVoteCount));
                            final String _tmpImdbRating;
                            if (statement.isNull(_cursorIndexOfImdbRating)) {
                                _tmpImdbRating = null;
                            } else {
                                _tmpImdbRating = statement.getString(_cursorIndexOfImdbRating);
                            }
                            final String _tmpImdbVoteCount;
                            if (statement.isNull(_cursorIndexOfImdbVoteCount)) {
                                _tmpImdbVoteCount = null;
                            } else {
                                _tmpImdbVoteCount = statement.getString(_cursorIndexOfImdbVoteCount);
                            }
                            final String _tmpPosterPath;
                            _tmpPosterPath = statement.getString(_cursorIndexOfPosterPath);
                            final String _tmpBackdropPath;
                            _tmpBackdropPath = statement.getString(_cursorIndexOfBackdropPath);
                            final String _tmpCast;
                            _tmpCast = statement.getString(_cursorIndexOfCast);
                            final String _tmpCastJson;
                            _tmpCastJson = statement.getString(_cursorIndexOfCastJson);
                            final String _tmpDirector;
                            _tmpDirector = statement.getString(_cursorIndexOfDirector);
                            final String _tmpDirectorPhoto;
                            _tmpDirectorPhoto = statement.getString(_cursorIndexOfDirectorPhoto);
                            final String _tmpWriters;
                            _tmpWriters = statement.getString(_cursorIndexOfWriters);
                            final String _tmpTagline;
                            _tmpTagline = statement.getString(_cursorIndexOfTagline);
                            final String _tmpOriginalLanguage;
                            _tmpOriginalLanguage = statement.getString(_cursorIndexOfOriginalLanguage);
                            final double _tmpPopularity;
                            _tmpPopularity = statement.getDouble(_cursorIndexOfPopularity);
                            final String _tmpKeywords;
                            _tmpKeywords = statement.getString(_cursorIndexOfKeywords);
                            final long _tmpBudget;
                            _tmpBudget = statement.getLong(_cursorIndexOfBudget);
                            final long _tmpRevenue;
                            _tmpRevenue = statement.getLong(_cursorIndexOfRevenue);
                            final String _tmpCertification;
                            _tmpCertification = statement.getString(_cursorIndexOfCertification);
                            final long _tmpCachedAt;
                            _tmpCachedAt = statement.getLong(_cursorIndexOfCachedAt);
                            // A new entity is built for each row and appended in the order the
                            // rows are read.
                            _item = new ContentMetadataEntity(_tmpContentId,_tmpMediaType,_tmpTitle,_tmpNormalizedTitle,_tmpOriginalTitle,_tmpReleaseYear,_tmpReleaseDate,_tmpOverview,_tmpGenres,_tmpRuntime,_tmpTmdbId,_tmpImdbId,_tmpTmdbRating,_tmpTmdbVoteCount,_tmpImdbRating,_tmpImdbVoteCount,_tmpPosterPath,_tmpBackdropPath,_tmpCast,_tmpCastJson,_tmpDirector,_tmpDirectorPhoto,_tmpWriters,_tmpTagline,_tmpOriginalLanguage,_tmpPopularity,_tmpKeywords,_tmpBudget,_tmpRevenue,_tmpCertification,_tmpCachedAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // All channels of one playlist, in no defined order, mapped into ChannelEntity
                // objects. The bound text is the playlistId.
                case 1: { // getAllChannels
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channels WHERE playlistId = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        // The 17 column positions are taken once and reused for every row. Cases
                        // 2, 9, 10 and 3 take the same list and map each row the same way, so a
                        // change to the channel columns must be made in all five.
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfPlaylistId =
                                k63.f(statement, /*not null*/ "playlistId");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfLogo =
                                k63.f(statement, /*not null*/ "logo");
                        final int _cursorIndexOfGroupTitle =
                                k63.f(statement, /*not null*/ "groupTitle");
                        final int _cursorIndexOfStreamUrl =
                                k63.f(statement, /*not null*/ "streamUrl");
                        final int _cursorIndexOfTvgId =
                                k63.f(statement, /*not null*/ "tvgId");
                        final int _cursorIndexOfTvgName =
                                k63.f(statement, /*not null*/ "tvgName");
                        final int _cursorIndexOfChannelNumber =
                                k63.f(statement, /*not null*/ "channelNumber");
                        final int _cursorIndexOfCustomOrder =
                                k63.f(statement, /*not null*/ "customOrder");
                        final int _cursorIndexOfIsFavorite =
                                k63.f(statement, /*not null*/ "isFavorite");
                        final int _cursorIndexOfLastWatchedAt =
                                k63.f(statement, /*not null*/ "lastWatchedAt");
                        final int _cursorIndexOfGroupTitles =
                                k63.f(statement, /*not null*/ "groupTitles");
                        final int _cursorIndexOfCatchupType =
                                k63.f(statement, /*not null*/ "catchupType");
                        final int _cursorIndexOfArchiveDays =
                                k63.f(statement, /*not null*/ "archiveDays");
                        final int _cursorIndexOfArchiveHours =
                                k63.f(statement, /*not null*/ "archiveHours");
                        final int _cursorIndexOfCatchupFromMs =
                                k63.f(statement, /*not null*/ "catchupFromMs");
                        // An empty playlist, or a playlistId with no rows, yields an empty list.
                        final ArrayList<ChannelEntity> _result = new ArrayList<ChannelEntity>();
                        while (statement.step()) {
                            final ChannelEntity _item;
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = statement.getString(_cursorIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final String _tmpLogo;
                            // logo, tvgId, tvgName and catchupType are the channel's nullable text
                            // columns. Each is tested with isNull and set to an explicit null.
                            if (statement.isNull(_cursorIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = statement.getString(_cursorIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = statement.getString(_cursorIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = statement.getString(_cursorIndexOfStreamUrl);
                            final String _tmpTvgId;
                            if (statement.isNull(_cursorIndexOfTvgId)) {
                                _tmpTvgId = null;
                            } else {
                                _tmpTvgId = statement.getString(_cursorIndexOfTvgId);
                            }
                            final String _tmpTvgName;
                            if (statement.isNull(_cursorIndexOfTvgName)) {
                                _tmpTvgName = null;
                            } else {
                                _tmpTvgName = statement.getString(_cursorIndexOfTvgName);
                            }
                            final int _tmpChannelNumber;
                            // channelNumber is never null-checked and is narrowed to int.
                            // customOrder, just below, keeps a NULL as a null Integer.
                            _tmpChannelNumber = (int) (statement.getLong(_cursorIndexOfChannelNumber));
                            // A boxed Integer lets a NULL column stay distinct from 0. Case 3
                            // draws the same distinction in SQL when it sorts rows without a
                            // customOrder last.
                            final Integer _tmpCustomOrder;
                            if (statement.isNull(_cursorIndexOfCustomOrder)) {
                                _tmpCustomOrder = null;
                            } else {
                                _tmpCustomOrder = (int) (statement.getLong(_cursorIndexOfCustomOrder));
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (statement.getLong(_cursorIndexOfIsFavorite));
                            // The flag is stored as an integer, and any non-zero value counts as
                            // true. 1, 2 and -1 all give true; only 0 gives false.
                            _tmpIsFavorite = _tmp != 0;
                            // A NULL column becomes a null Long. Those are exactly the rows that
                            // case 2's query leaves out.
                            final Long _tmpLastWatchedAt;
                            if (statement.isNull(_cursorIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = statement.getLong(_cursorIndexOfLastWatchedAt);
                            }
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = statement.getString(_cursorIndexOfGroupTitles);
                            final String _tmpCatchupType;
                            if (statement.isNull(_cursorIndexOfCatchupType)) {
                                _tmpCatchupType = null;
                            } else {
                                _tmpCatchupType = statement.getString(_cursorIndexOfCatchupType);
                            }
                            // archiveDays and archiveHours are narrowed to int without null
                            // checks; catchupFromMs below stays a long.
                            final int _tmpArchiveDays;
                            _tmpArchiveDays = (int) (statement.getLong(_cursorIndexOfArchiveDays));
                            final int _tmpArchiveHours;
                            _tmpArchiveHours = (int) (statement.getLong(_cursorIndexOfArchiveHours));
                            final long _tmpCatchupFromMs;
                            _tmpCatchupFromMs = statement.getLong(_cursorIndexOfCatchupFromMs);
                            // The argument order must match the ChannelEntity constructor, which
                            // takes 17 values. Neighbouring Strings such as name, logo, groupTitle
                            // and streamUrl would still compile if swapped.
                            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpLogo,_tmpGroupTitle,_tmpStreamUrl,_tmpTvgId,_tmpTvgName,_tmpChannelNumber,_tmpCustomOrder,_tmpIsFavorite,_tmpLastWatchedAt,_tmpGroupTitles,_tmpCatchupType,_tmpArchiveDays,_tmpArchiveHours,_tmpCatchupFromMs);
                            _result.add(_item);
                        }
                        // Every row has been read by the time the loop ends, so the returned list
                        // needs nothing further from the statement closed below.
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Most recently watched channel of a playlist, or null when none of its channels
                // has a lastWatchedAt.
                case 2: { // getLastWatchedChannel
                    // NULL timestamps are excluded first, then the largest value wins. With
                    // lastWatchedAt values 100, 250 and 180 in one playlist, the row with 250 is
                    // returned. LIMIT 1 keeps a single row even on a tie, and the query does not
                    // fix which tied row that is.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channels WHERE playlistId = ? AND lastWatchedAt IS NOT NULL ORDER BY lastWatchedAt DESC LIMIT 1");
                    try {
                        // The playlistId is the only bound value; the timestamp filter and sort
                        // are fixed in the SQL.
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfPlaylistId =
                                k63.f(statement, /*not null*/ "playlistId");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfLogo =
                                k63.f(statement, /*not null*/ "logo");
                        final int _cursorIndexOfGroupTitle =
                                k63.f(statement, /*not null*/ "groupTitle");
                        final int _cursorIndexOfStreamUrl =
                                k63.f(statement, /*not null*/ "streamUrl");
                        final int _cursorIndexOfTvgId =
                                k63.f(statement, /*not null*/ "tvgId");
                        final int _cursorIndexOfTvgName =
                                k63.f(statement, /*not null*/ "tvgName");
                        final int _cursorIndexOfChannelNumber =
                                k63.f(statement, /*not null*/ "channelNumber");
                        final int _cursorIndexOfCustomOrder =
                                k63.f(statement, /*not null*/ "customOrder");
                        final int _cursorIndexOfIsFavorite =
                                k63.f(statement, /*not null*/ "isFavorite");
                        final int _cursorIndexOfLastWatchedAt =
                                k63.f(statement, /*not null*/ "lastWatchedAt");
                        final int _cursorIndexOfGroupTitles =
                                k63.f(statement, /*not null*/ "groupTitles");
                        final int _cursorIndexOfCatchupType =
                                k63.f(statement, /*not null*/ "catchupType");
                        final int _cursorIndexOfArchiveDays =
                                k63.f(statement, /*not null*/ "archiveDays");
                        final int _cursorIndexOfArchiveHours =
                                k63.f(statement, /*not null*/ "archiveHours");
                        final int _cursorIndexOfCatchupFromMs =
                                k63.f(statement, /*not null*/ "catchupFromMs");
                        final ChannelEntity _result;
                        // LIMIT 1 leaves at most one row, so a single step decides between an
                        // entity and null.
                        if (statement.step()) {
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = statement.getString(_cursorIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final String _tmpLogo;
                            if (statement.isNull(_cursorIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = statement.getString(_cursorIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = statement.getString(_cursorIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = statement.getString(_cursorIndexOfStreamUrl);
                            final String _tmpTvgId;
                            if (statement.isNull(_cursorIndexOfTvgId)) {
                                _tmpTvgId = null;
                            } else {
                                _tmpTvgId = statement.getString(_cursorIndexOfTvgId);
                            }
                            final String _tmpTvgName;
                            if (statement.isNull(_cursorIndexOfTvgName)) {
                                _tmpTvgName = null;
                            } else {
                                _tmpTvgName = statement.getString(_cursorIndexOfTvgName);
                            }
                            final int _tmpChannelNumber;
                            _tmpChannelNumber = (int) (statement.getLong(_cursorIndexOfChannelNumber));
                            final Integer _tmpCustomOrder;
                            if (statement.isNull(_cursorIndexOfCustomOrder)) {
                                _tmpCustomOrder = null;
                            } else {
                                _tmpCustomOrder = (int) (statement.getLong(_cursorIndexOfCustomOrder));
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (statement.getLong(_cursorIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            // The WHERE clause ensures the row read here has a non-NULL
                            // lastWatchedAt. This null branch is therefore never taken in this
                            // case, though the shared mapping keeps it.
                            if (statement.isNull(_cursorIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = statement.getLong(_cursorIndexOfLastWatchedAt);
                            }
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = statement.getString(_cursorIndexOfGroupTitles);
                            final String _tmpCatchupType;
                            if (statement.isNull(_cursorIndexOfCatchupType)) {
                                _tmpCatchupType = null;
                            } else {
                                _tmpCatchupType = statement.getString(_cursorIndexOfCatchupType);
                            }
                            final int _tmpArchiveDays;
                            _tmpArchiveDays = (int) (statement.getLong(_cursorIndexOfArchiveDays));
                            final int _tmpArchiveHours;
                            _tmpArchiveHours = (int) (statement.getLong(_cursorIndexOfArchiveHours));
                            final long _tmpCatchupFromMs;
                            _tmpCatchupFromMs = statement.getLong(_cursorIndexOfCatchupFromMs);
                            _result = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpLogo,_tmpGroupTitle,_tmpStreamUrl,_tmpTvgId,_tmpTvgName,_tmpChannelNumber,_tmpCustomOrder,_tmpIsFavorite,_tmpLastWatchedAt,_tmpGroupTitles,_tmpCatchupType,_tmpArchiveDays,_tmpArchiveHours,_tmpCatchupFromMs);
                        } else {
                            // Returns null when no channel in the playlist has been watched, or
                            // when the playlistId has no channels.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Exact match on the channel id, at most one row through LIMIT 1, mapped the same
                // way as case 1.
                case 9: { // getChannelById
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channels WHERE id = ? LIMIT 1");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfPlaylistId =
                                k63.f(statement, /*not null*/ "playlistId");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfLogo =
                                k63.f(statement, /*not null*/ "logo");
                        final int _cursorIndexOfGroupTitle =
                                k63.f(statement, /*not null*/ "groupTitle");
                        final int _cursorIndexOfStreamUrl =
                                k63.f(statement, /*not null*/ "streamUrl");
                        final int _cursorIndexOfTvgId =
                                k63.f(statement, /*not null*/ "tvgId");
                        final int _cursorIndexOfTvgName =
                                k63.f(statement, /*not null*/ "tvgName");
                        final int _cursorIndexOfChannelNumber =
                                k63.f(statement, /*not null*/ "channelNumber");
                        final int _cursorIndexOfCustomOrder =
                                k63.f(statement, /*not null*/ "customOrder");
                        final int _cursorIndexOfIsFavorite =
                                k63.f(statement, /*not null*/ "isFavorite");
                        final int _cursorIndexOfLastWatchedAt =
                                k63.f(statement, /*not null*/ "lastWatchedAt");
                        final int _cursorIndexOfGroupTitles =
                                k63.f(statement, /*not null*/ "groupTitles");
                        final int _cursorIndexOfCatchupType =
                                k63.f(statement, /*not null*/ "catchupType");
                        final int _cursorIndexOfArchiveDays =
                                k63.f(statement, /*not null*/ "archiveDays");
                        final int _cursorIndexOfArchiveHours =
                                k63.f(statement, /*not null*/ "archiveHours");
                        final int _cursorIndexOfCatchupFromMs =
                                k63.f(statement, /*not null*/ "catchupFromMs");
                        // null when no channel has this id.
                        final ChannelEntity _result;
                        if (statement.step()) {
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = statement.getString(_cursorIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final String _tmpLogo;
                            if (statement.isNull(_cursorIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = statement.getString(_cursorIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = statement.getString(_cursorIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = statement.getString(_cursorIndexOfStreamUrl);
                            final String _tmpTvgId;
                            if (statement.isNull(_cursorIndexOfTvgId)) {
                                _tmpTvgId = null;
                            } else {
                                _tmpTvgId = statement.getString(_cursorIndexOfTvgId);
                            }
                            final String _tmpTvgName;
                            if (statement.isNull(_cursorIndexOfTvgName)) {
                                _tmpTvgName = null;
                            } else {
                                _tmpTvgName = statement.getString(_cursorIndexOfTvgName);
                            }
                            final int _tmpChannelNumber;
                            _tmpChannelNumber = (int) (statement.getLong(_cursorIndexOfChannelNumber));
                            final Integer _tmpCustomOrder;
                            if (statement.isNull(_cursorIndexOfCustomOrder)) {
                                _tmpCustomOrder = null;
                            } else {
                                _tmpCustomOrder = (int) (statement.getLong(_cursorIndexOfCustomOrder));
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (statement.getLong(_cursorIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (statement.isNull(_cursorIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = statement.getLong(_cursorIndexOfLastWatchedAt);
                            }
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = statement.getString(_cursorIndexOfGroupTitles);
                            final String _tmpCatchupType;
                            if (statement.isNull(_cursorIndexOfCatchupType)) {
                                _tmpCatchupType = null;
                            } else {
                                _tmpCatchupType = statement.getString(_cursorIndexOfCatchupType);
                            }
                            final int _tmpArchiveDays;
                            _tmpArchiveDays = (int) (statement.getLong(_cursorIndexOfArchiveDays));
                            final int _tmpArchiveHours;
                            _tmpArchiveHours = (int) (statement.getLong(_cursorIndexOfArchiveHours));
                            final long _tmpCatchupFromMs;
                            _tmpCatchupFromMs = statement.getLong(_cursorIndexOfCatchupFromMs);
                            _result = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpLogo,_tmpGroupTitle,_tmpStreamUrl,_tmpTvgId,_tmpTvgName,_tmpChannelNumber,_tmpCustomOrder,_tmpIsFavorite,_tmpLastWatchedAt,_tmpGroupTitles,_tmpCatchupType,_tmpArchiveDays,_tmpArchiveHours,_tmpCatchupFromMs);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Finds a channel by its exact streamUrl. The WHERE clause does not restrict the
                // playlist, so when the same URL is stored in several playlists, any one of those
                // rows may come back.
                case 10: { // getChannelByUrl
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channels WHERE streamUrl = ? LIMIT 1");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfPlaylistId =
                                k63.f(statement, /*not null*/ "playlistId");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfLogo =
                                k63.f(statement, /*not null*/ "logo");
                        final int _cursorIndexOfGroupTitle =
                                k63.f(statement, /*not null*/ "groupTitle");
                        final int _cursorIndexOfStreamUrl =
                                k63.f(statement, /*not null*/ "streamUrl");
                        final int _cursorIndexOfTvgId =
                                k63.f(statement, /*not null*/ "tvgId");
                        final int _cursorIndexOfTvgName =
                                k63.f(statement, /*not null*/ "tvgName");
                        final int _cursorIndexOfChannelNumber =
                                k63.f(statement, /*not null*/ "channelNumber");
                        final int _cursorIndexOfCustomOrder =
                                k63.f(statement, /*not null*/ "customOrder");
                        final int _cursorIndexOfIsFavorite =
                                k63.f(statement, /*not null*/ "isFavorite");
                        final int _cursorIndexOfLastWatchedAt =
                                k63.f(statement, /*not null*/ "lastWatchedAt");
                        final int _cursorIndexOfGroupTitles =
                                k63.f(statement, /*not null*/ "groupTitles");
                        final int _cursorIndexOfCatchupType =
                                k63.f(statement, /*not null*/ "catchupType");
                        final int _cursorIndexOfArchiveDays =
                                k63.f(statement, /*not null*/ "archiveDays");
                        final int _cursorIndexOfArchiveHours =
                                k63.f(statement, /*not null*/ "archiveHours");
                        final int _cursorIndexOfCatchupFromMs =
                                k63.f(statement, /*not null*/ "catchupFromMs");
                        // null when no channel has this exact URL. The text is bound as given,
                        // with no trimming or case folding.
                        final ChannelEntity _result;
                        if (statement.step()) {
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = statement.getString(_cursorIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final String _tmpLogo;
                            if (statement.isNull(_cursorIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = statement.getString(_cursorIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = statement.getString(_cursorIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = statement.getString(_cursorIndexOfStreamUrl);
                            final String _tmpTvgId;
                            if (statement.isNull(_cursorIndexOfTvgId)) {
                                _tmpTvgId = null;
                            } else {
                                _tmpTvgId = statement.getString(_cursorIndexOfTvgId);
                            }
                            final String _tmpTvgName;
                            if (statement.isNull(_cursorIndexOfTvgName)) {
                                _tmpTvgName = null;
                            } else {
                                _tmpTvgName = statement.getString(_cursorIndexOfTvgName);
                            }
                            final int _tmpChannelNumber;
                            _tmpChannelNumber = (int) (statement.getLong(_cursorIndexOfChannelNumber));
                            final Integer _tmpCustomOrder;
                            if (statement.isNull(_cursorIndexOfCustomOrder)) {
                                _tmpCustomOrder = null;
                            } else {
                                _tmpCustomOrder = (int) (statement.getLong(_cursorIndexOfCustomOrder));
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (statement.getLong(_cursorIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (statement.isNull(_cursorIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = statement.getLong(_cursorIndexOfLastWatchedAt);
                            }
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = statement.getString(_cursorIndexOfGroupTitles);
                            final String _tmpCatchupType;
                            if (statement.isNull(_cursorIndexOfCatchupType)) {
                                _tmpCatchupType = null;
                            } else {
                                _tmpCatchupType = statement.getString(_cursorIndexOfCatchupType);
                            }
                            final int _tmpArchiveDays;
                            _tmpArchiveDays = (int) (statement.getLong(_cursorIndexOfArchiveDays));
                            final int _tmpArchiveHours;
                            _tmpArchiveHours = (int) (statement.getLong(_cursorIndexOfArchiveHours));
                            final long _tmpCatchupFromMs;
                            _tmpCatchupFromMs = statement.getLong(_cursorIndexOfCatchupFromMs);
                            _result = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpLogo,_tmpGroupTitle,_tmpStreamUrl,_tmpTvgId,_tmpTvgName,_tmpChannelNumber,_tmpCustomOrder,_tmpIsFavorite,_tmpLastWatchedAt,_tmpGroupTitles,_tmpCatchupType,_tmpArchiveDays,_tmpArchiveHours,_tmpCatchupFromMs);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Channels of one playlist in display order: customOrder first, then
                // channelNumber, then name.
                case 3: { // getChannelsSortedByCustomOrder
                    // COALESCE gives a NULL customOrder the value 2147483647, the largest Java
                    // int, so such rows sort after any smaller explicit order. Example: rows
                    // (customOrder 2, channel 5, "B"), (2, 3, "C"), (NULL, 1, "Z") and (NULL, 1,
                    // "A") come back as C, B, A, Z. C and B tie on order 2 and are split by
                    // channel number; A and Z tie on both and are split by name.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channels WHERE playlistId = ? ORDER BY COALESCE(customOrder, 2147483647) ASC, channelNumber ASC, name ASC");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfPlaylistId =
                                k63.f(statement, /*not null*/ "playlistId");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfLogo =
                                k63.f(statement, /*not null*/ "logo");
                        final int _cursorIndexOfGroupTitle =
                                k63.f(statement, /*not null*/ "groupTitle");
                        final int _cursorIndexOfStreamUrl =
                                k63.f(statement, /*not null*/ "streamUrl");
                        final int _cursorIndexOfTvgId =
                                k63.f(statement, /*not null*/ "tvgId");
                        final int _cursorIndexOfTvgName =
                                k63.f(statement, /*not null*/ "tvgName");
                        final int _cursorIndexOfChannelNumber =
                                k63.f(statement, /*not null*/ "channelNumber");
                        final int _cursorIndexOfCustomOrder =
                                k63.f(statement, /*not null*/ "customOrder");
                        final int _cursorIndexOfIsFavorite =
                                k63.f(statement, /*not null*/ "isFavorite");
                        final int _cursorIndexOfLastWatchedAt =
                                k63.f(statement, /*not null*/ "lastWatchedAt");
                        final int _cursorIndexOfGroupTitles =
                                k63.f(statement, /*not null*/ "groupTitles");
                        final int _cursorIndexOfCatchupType =
                                k63.f(statement, /*not null*/ "catchupType");
                        final int _cursorIndexOfArchiveDays =
                                k63.f(statement, /*not null*/ "archiveDays");
                        final int _cursorIndexOfArchiveHours =
                                k63.f(statement, /*not null*/ "archiveHours");
                        final int _cursorIndexOfCatchupFromMs =
                                k63.f(statement, /*not null*/ "catchupFromMs");
                        // The list keeps the SQL order, so index 0 is the channel with the
                        // smallest effective customOrder.
                        final ArrayList<ChannelEntity> _result = new ArrayList<ChannelEntity>();
                        // The loop only appends, so reordering here would discard the sort done in
                        // SQL.
                        while (statement.step()) {
                            final ChannelEntity _item;
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = statement.getString(_cursorIndexOfPlaylistId);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final String _tmpLogo;
                            if (statement.isNull(_cursorIndexOfLogo)) {
                                _tmpLogo = null;
                            } else {
                                _tmpLogo = statement.getString(_cursorIndexOfLogo);
                            }
                            final String _tmpGroupTitle;
                            _tmpGroupTitle = statement.getString(_cursorIndexOfGroupTitle);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = statement.getString(_cursorIndexOfStreamUrl);
                            final String _tmpTvgId;
                            if (statement.isNull(_cursorIndexOfTvgId)) {
                                _tmpTvgId = null;
                            } else {
                                _tmpTvgId = statement.getString(_cursorIndexOfTvgId);
                            }
                            final String _tmpTvgName;
                            if (statement.isNull(_cursorIndexOfTvgName)) {
                                _tmpTvgName = null;
                            } else {
                                _tmpTvgName = statement.getString(_cursorIndexOfTvgName);
                            }
                            final int _tmpChannelNumber;
                            _tmpChannelNumber = (int) (statement.getLong(_cursorIndexOfChannelNumber));
                            final Integer _tmpCustomOrder;
                            if (statement.isNull(_cursorIndexOfCustomOrder)) {
                                _tmpCustomOrder = null;
                            } else {
                                _tmpCustomOrder = (int) (statement.getLong(_cursorIndexOfCustomOrder));
                            }
                            final boolean _tmpIsFavorite;
                            final int _tmp;
                            _tmp = (int) (statement.getLong(_cursorIndexOfIsFavorite));
                            _tmpIsFavorite = _tmp != 0;
                            final Long _tmpLastWatchedAt;
                            if (statement.isNull(_cursorIndexOfLastWatchedAt)) {
                                _tmpLastWatchedAt = null;
                            } else {
                                _tmpLastWatchedAt = statement.getLong(_cursorIndexOfLastWatchedAt);
                            }
                            final String _tmpGroupTitles;
                            _tmpGroupTitles = statement.getString(_cursorIndexOfGroupTitles);
                            final String _tmpCatchupType;
                            if (statement.isNull(_cursorIndexOfCatchupType)) {
                                _tmpCatchupType = null;
                            } else {
                                _tmpCatchupType = statement.getString(_cursorIndexOfCatchupType);
                            }
                            final int _tmpArchiveDays;
                            _tmpArchiveDays = (int) (statement.getLong(_cursorIndexOfArchiveDays));
                            final int _tmpArchiveHours;
                            _tmpArchiveHours = (int) (statement.getLong(_cursorIndexOfArchiveHours));
                            final long _tmpCatchupFromMs;
                            _tmpCatchupFromMs = statement.getLong(_cursorIndexOfCatchupFromMs);
                            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpLogo,_tmpGroupTitle,_tmpStreamUrl,_tmpTvgId,_tmpTvgName,_tmpChannelNumber,_tmpCustomOrder,_tmpIsFavorite,_tmpLastWatchedAt,_tmpGroupTitles,_tmpCatchupType,_tmpArchiveDays,_tmpArchiveHours,_tmpCatchupFromMs);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Distinct raw values of the plural groupTitles column for a playlist, skipping
                // empty strings. Distinctness applies to the whole stored text, so two values that
                // hold the same titles in a different order both appear.
                case 4: { // getDistinctGroupTitlesFlat
                    // groupTitles != '' also drops NULL values, because a comparison with NULL is
                    // not true in SQL. There is no ORDER BY, so the order of the list is not
                    // fixed.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT DISTINCT groupTitles FROM channels WHERE playlistId = ? AND groupTitles != ''");
                    try {
                        statement.bindString(bindValue, 1);
                        // Only one column is selected, so no k63.f call is made and column 0 is
                        // read directly.
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (statement.step()) {
                            final String _item;
                            _item = statement.getString(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Distinct values of the singular groupTitle column, sorted ascending. Unlike case
                // 4 there is no filter on empty strings, so a '' value would be listed before
                // every non-empty title.
                case 5: { // getDistinctGroupTitlesList
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT DISTINCT groupTitle FROM channels WHERE playlistId = ? ORDER BY groupTitle ASC");
                    try {
                        statement.bindString(bindValue, 1);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (statement.step()) {
                            final String _item;
                            // Column 0 is the only selected column, groupTitle.
                            _item = statement.getString(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Number of channels in a playlist, returned as a boxed Integer.
                case 8: { // getChannelCountByPlaylist
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT COUNT(*) FROM channels WHERE playlistId = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        final Integer _result;
                        // COUNT(*) always yields exactly one row, 0 when nothing matches. The else
                        // branch is therefore a fallback that gives the same answer.
                        if (statement.step()) {
                            final int _tmp;
                            // The count is read as a long and narrowed to int.
                            _tmp = (int) (statement.getLong(0));
                            _result = _tmp;
                        } else {
                            _result = 0;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Recomputes isFavorite for every channel from one profile's rows in favorites.
                case 7: { // updateChannelFavorites
                    // The UPDATE has no WHERE clause, so it touches every row in channels across
                    // all playlists. A channel gets 1 when its id appears as streamId in a
                    // favorites row with this profileId and type 'LIVE'; every other channel gets
                    // 0. Example: if the profile has LIVE favorites for streamIds c1 and c3,
                    // channels c1 and c3 become 1 and c2 becomes 0, even if it was 1 before.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "UPDATE channels SET isFavorite = EXISTS(SELECT 1 FROM favorites f WHERE f.profileId = ? AND f.streamId = channels.id AND f.type = 'LIVE')");
                    try {
                        statement.bindString(bindValue, 1);
                        // A single step runs the whole statement. Its boolean result is ignored,
                        // because an UPDATE returns no rows.
                        statement.step();
                        // Write branches return rw6.a rather than a row count, so callers cannot
                        // tell from the result how many rows changed.
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes every channel of a playlist. This statement does not remove
                // channel_list_items rows.
                case 6: { // deleteChannelsByPlaylist
                    // Case 14 finds the items to delete through the streamUrl values of this
                    // playlist's channels, so it has to run before this delete. Once these rows
                    // are gone, its subquery matches no channels and removes no items.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM channels WHERE playlistId = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Channel lists of one profile, ordered by position and then by name among lists
                // that share a position.
                case 16: { // getChannelListsByProfile
                    // Example: lists (0, "News"), (0, "Kids") and (1, "Sport") come back as Kids,
                    // News, Sport. Kids and News tie on position 0 and are sorted by name.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channel_lists WHERE profileId = ? ORDER BY position, name");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfPosition =
                                k63.f(statement, /*not null*/ "position");
                        final int _cursorIndexOfProfileId =
                                k63.f(statement, /*not null*/ "profileId");
                        // at is read as a long with no null check.
                        final int _cursorIndexOfAt =
                                k63.f(statement, /*not null*/ "at");
                        final ArrayList<ChannelListEntity> _result =
                                new ArrayList<ChannelListEntity>();
                        while (statement.step()) {
                            final ChannelListEntity _item;
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final int _tmpPosition;
                            // position is narrowed from long to int.
                            _tmpPosition = (int) (statement.getLong(_cursorIndexOfPosition));
                            final String _tmpProfileId;
                            _tmpProfileId = statement.getString(_cursorIndexOfProfileId);
                            final long _tmpAt;
                            _tmpAt = statement.getLong(_cursorIndexOfAt);
                            // ChannelListEntity takes id, name, position, profileId and at in that
                            // order. id, name and profileId are all Strings, so their order
                            // matters even though a swap would compile.
                            _item = new ChannelListEntity(_tmpId,_tmpName,_tmpPosition,_tmpProfileId,_tmpAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Runs exactly the SQL and row mapping of case 16, so instances built with 16 or
                // 18 return equal lists for the same profileId.
                case 18: { // getChannelListsByProfile
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channel_lists WHERE profileId = ? ORDER BY position, name");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfPosition =
                                k63.f(statement, /*not null*/ "position");
                        final int _cursorIndexOfProfileId =
                                k63.f(statement, /*not null*/ "profileId");
                        final int _cursorIndexOfAt =
                                k63.f(statement, /*not null*/ "at");
                        final ArrayList<ChannelListEntity> _result =
                                new ArrayList<ChannelListEntity>();
                        while (statement.step()) {
                            final ChannelListEntity _item;
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final int _tmpPosition;
                            _tmpPosition = (int) (statement.getLong(_cursorIndexOfPosition));
                            final String _tmpProfileId;
                            _tmpProfileId = statement.getString(_cursorIndexOfProfileId);
                            final long _tmpAt;
                            _tmpAt = statement.getLong(_cursorIndexOfAt);
                            _item = new ChannelListEntity(_tmpId,_tmpName,_tmpPosition,_tmpProfileId,_tmpAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes one channel list by id. Its rows in channel_list_items stay in place;
                // case 12, given the same id, removes them.
                case 11: { // deleteChannelList
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM channel_lists WHERE id = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Removes every item of one list, selected by listId. The list row itself stays;
                // case 11 removes it.
                case 12: { // deleteChannelListItems
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM channel_list_items WHERE listId = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes list items whose url equals the streamUrl of any channel in the
                // playlist, in every list and every profile.
                case 14: { // deleteChannelListItemsForPlaylist
                    // The match is by URL only, so an item whose url also belongs to a channel in
                    // another playlist is deleted as well. The subquery reads channels, so this
                    // must run while the playlist's channels still exist, that is, before case 6.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM channel_list_items WHERE url IN (SELECT streamUrl FROM channels WHERE playlistId = ?)");
                    try {
                        statement.bindString(bindValue, 1);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // One episode by id, or null when none matches.
                case 28: { // getEpisodeById
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM episodes WHERE id = ? LIMIT 1");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfPlaylistId =
                                k63.f(statement, /*not null*/ "playlistId");
                        final int _cursorIndexOfSeriesId =
                                k63.f(statement, /*not null*/ "seriesId");
                        final int _cursorIndexOfSeasonNumber =
                                k63.f(statement, /*not null*/ "seasonNumber");
                        final int _cursorIndexOfEpisodeNumber =
                                k63.f(statement, /*not null*/ "episodeNumber");
                        final int _cursorIndexOfTitle =
                                k63.f(statement, /*not null*/ "title");
                        final int _cursorIndexOfContainerExtension =
                                k63.f(statement, /*not null*/ "containerExtension");
                        final int _cursorIndexOfStreamUrl =
                                k63.f(statement, /*not null*/ "streamUrl");
                        final int _cursorIndexOfDuration =
                                k63.f(statement, /*not null*/ "duration");
                        final int _cursorIndexOfPlot =
                                k63.f(statement, /*not null*/ "plot");
                        final int _cursorIndexOfImageUrl =
                                k63.f(statement, /*not null*/ "imageUrl");
                        final int _cursorIndexOfTitleLang =
                                k63.f(statement, /*not null*/ "titleLang");
                        final int _cursorIndexOfPlotLang =
                                k63.f(statement, /*not null*/ "plotLang");
                        final int _cursorIndexOfRating =
                                k63.f(statement, /*not null*/ "rating");
                        final int _cursorIndexOfPlaybackPosition =
                                k63.f(statement, /*not null*/ "playbackPosition");
                        // With LIMIT 1 and a single step, at most one EpisodeEntity is built.
                        final EpisodeEntity _result;
                        if (statement.step()) {
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = statement.getString(_cursorIndexOfPlaylistId);
                            final String _tmpSeriesId;
                            _tmpSeriesId = statement.getString(_cursorIndexOfSeriesId);
                            // seasonNumber and episodeNumber are narrowed from long to int without
                            // null checks.
                            final int _tmpSeasonNumber;
                            _tmpSeasonNumber = (int) (statement.getLong(_cursorIndexOfSeasonNumber));
                            final int _tmpEpisodeNumber;
                            _tmpEpisodeNumber = (int) (statement.getLong(_cursorIndexOfEpisodeNumber));
                            final String _tmpTitle;
                            _tmpTitle = statement.getString(_cursorIndexOfTitle);
                            final String _tmpContainerExtension;
                            // containerExtension, duration, plot, imageUrl, titleLang, plotLang
                            // and rating are the nullable columns, each mapped to an explicit
                            // null. id, playlistId, seriesId, title and streamUrl are read
                            // directly.
                            if (statement.isNull(_cursorIndexOfContainerExtension)) {
                                _tmpContainerExtension = null;
                            } else {
                                _tmpContainerExtension = statement.getString(_cursorIndexOfContainerExtension);
                            }
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = statement.getString(_cursorIndexOfStreamUrl);
                            final String _tmpDuration;
                            if (statement.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null;
                            } else {
                                _tmpDuration = statement.getString(_cursorIndexOfDuration);
                            }
                            final String _tmpPlot;
                            if (statement.isNull(_cursorIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = statement.getString(_cursorIndexOfPlot);
                            }
                            final String _tmpImageUrl;
                            if (statement.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = statement.getString(_cursorIndexOfImageUrl);
                            }
                            final String _tmpTitleLang;
                            if (statement.isNull(_cursorIndexOfTitleLang)) {
                                _tmpTitleLang = null;
                            } else {
                                _tmpTitleLang = statement.getString(_cursorIndexOfTitleLang);
                            }
                            final String _tmpPlotLang;
                            if (statement.isNull(_cursorIndexOfPlotLang)) {
                                _tmpPlotLang = null;
                            } else {
                                _tmpPlotLang = statement.getString(_cursorIndexOfPlotLang);
                            }
                            final String _tmpRating;
                            if (statement.isNull(_cursorIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = statement.getString(_cursorIndexOfRating);
                            }
                            // playbackPosition is a long read without a null check.
                            final long _tmpPlaybackPosition;
                            _tmpPlaybackPosition = statement.getLong(_cursorIndexOfPlaybackPosition);
                            // Fifteen positional arguments in EpisodeEntity constructor order.
                            // Most are Strings, so an accidental swap still compiles.
                            _result = new EpisodeEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpTitle,_tmpContainerExtension,_tmpStreamUrl,_tmpDuration,_tmpPlot,_tmpImageUrl,_tmpTitleLang,_tmpPlotLang,_tmpRating,_tmpPlaybackPosition);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Same mapping as case 28 but keyed on streamUrl. If several episodes share a URL,
                // LIMIT 1 returns one of them, and the query does not define which.
                case 27: { // getEpisodeByStreamUrl
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM episodes WHERE streamUrl = ? LIMIT 1");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfId =
                                k63.f(statement, /*not null*/ "id");
                        final int _cursorIndexOfPlaylistId =
                                k63.f(statement, /*not null*/ "playlistId");
                        final int _cursorIndexOfSeriesId =
                                k63.f(statement, /*not null*/ "seriesId");
                        final int _cursorIndexOfSeasonNumber =
                                k63.f(statement, /*not null*/ "seasonNumber");
                        final int _cursorIndexOfEpisodeNumber =
                                k63.f(statement, /*not null*/ "episodeNumber");
                        final int _cursorIndexOfTitle =
                                k63.f(statement, /*not null*/ "title");
                        final int _cursorIndexOfContainerExtension =
                                k63.f(statement, /*not null*/ "containerExtension");
                        final int _cursorIndexOfStreamUrl =
                                k63.f(statement, /*not null*/ "streamUrl");
                        final int _cursorIndexOfDuration =
                                k63.f(statement, /*not null*/ "duration");
                        final int _cursorIndexOfPlot =
                                k63.f(statement, /*not null*/ "plot");
                        final int _cursorIndexOfImageUrl =
                                k63.f(statement, /*not null*/ "imageUrl");
                        final int _cursorIndexOfTitleLang =
                                k63.f(statement, /*not null*/ "titleLang");
                        final int _cursorIndexOfPlotLang =
                                k63.f(statement, /*not null*/ "plotLang");
                        final int _cursorIndexOfRating =
                                k63.f(statement, /*not null*/ "rating");
                        final int _cursorIndexOfPlaybackPosition =
                                k63.f(statement, /*not null*/ "playbackPosition");
                        // null when no episode has this exact URL.
                        final EpisodeEntity _result;
                        if (statement.step()) {
                            final String _tmpId;
                            _tmpId = statement.getString(_cursorIndexOfId);
                            final String _tmpPlaylistId;
                            _tmpPlaylistId = statement.getString(_cursorIndexOfPlaylistId);
                            final String _tmpSeriesId;
                            _tmpSeriesId = statement.getString(_cursorIndexOfSeriesId);
                            final int _tmpSeasonNumber;
                            _tmpSeasonNumber = (int) (statement.getLong(_cursorIndexOfSeasonNumber));
                            final int _tmpEpisodeNumber;
                            _tmpEpisodeNumber = (int) (statement.getLong(_cursorIndexOfEpisodeNumber));
                            final String _tmpTitle;
                            _tmpTitle = statement.getString(_cursorIndexOfTitle);
                            final String _tmpContainerExtension;
                            if (statement.isNull(_cursorIndexOfContainerExtension)) {
                                _tmpContainerExtension = null;
                            } else {
                                _tmpContainerExtension = statement.getString(_cursorIndexOfContainerExtension);
                            }
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = statement.getString(_cursorIndexOfStreamUrl);
                            final String _tmpDuration;
                            if (statement.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null;
                            } else {
                                _tmpDuration = statement.getString(_cursorIndexOfDuration);
                            }
                            final String _tmpPlot;
                            if (statement.isNull(_cursorIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = statement.getString(_cursorIndexOfPlot);
                            }
                            final String _tmpImageUrl;
                            if (statement.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = statement.getString(_cursorIndexOfImageUrl);
                            }
                            final String _tmpTitleLang;
                            if (statement.isNull(_cursorIndexOfTitleLang)) {
                                _tmpTitleLang = null;
                            } else {
                                _tmpTitleLang = statement.getString(_cursorIndexOfTitleLang);
                            }
                            final String _tmpPlotLang;
                            if (statement.isNull(_cursorIndexOfPlotLang)) {
                                _tmpPlotLang = null;
                            } else {
                                _tmpPlotLang = statement.getString(_cursorIndexOfPlotLang);
                            }
                            final String _tmpRating;
                            if (statement.isNull(_cursorIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = statement.getString(_cursorIndexOfRating);
                            }
                            final long _tmpPlaybackPosition;
                            _tmpPlaybackPosition = statement.getLong(_cursorIndexOfPlaybackPosition);
                            _result = new EpisodeEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpTitle,_tmpContainerExtension,_tmpStreamUrl,_tmpDuration,_tmpPlot,_tmpImageUrl,_tmpTitleLang,_tmpPlotLang,_tmpRating,_tmpPlaybackPosition);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // True when at least one dependency row names the bound id as its prerequisite_id.
                case 22: { // hasDependents
                    // COUNT(*)>0 is evaluated in SQL and yields one row holding 1 or 0. With three
                    // matching rows the value is 1; with none it is 0.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindString(bindValue, 1);
                        final boolean _result;
                        if (statement.step()) {
                            final int _tmp;
                            _tmp = (int) (statement.getLong(0));
                            // Converted with != 0, so the SQL 1 becomes true and 0 becomes false.
                            _result = _tmp != 0;
                        } else {
                            // The aggregate always returns one row, so this is a fallback that
                            // gives the same answer as a zero count.
                            _result = false;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // All work_spec_id values of dependency rows whose prerequisite is the bound id.
                // The query does not fix their order, and an empty list means there are none.
                case 23: { // getDependentWorkSpecIds
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindString(bindValue, 1);
                        final ArrayList<String> _result = new ArrayList<String>();
                        // One string per dependency row. A work_spec_id that appears in two such
                        // rows is listed twice, since there is no DISTINCT.
                        while (statement.step()) {
                            final String _item;
                            _item = statement.getString(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // True when the bound work_spec_id has no prerequisite whose workspec row has a
                // state other than 2.
                case 24: { // hasNoUnfinishedPrerequisites
                    // Example: prerequisites in states 2 and 2 give a count of 0, so true; states
                    // 2 and 1 give a count of 1, so false. A work spec with no dependency rows
                    // also counts 0 and yields true. A prerequisite_id with no row in workspec is
                    // not counted by the IN subquery.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindString(bindValue, 1);
                        final boolean _result;
                        if (statement.step()) {
                            final int _tmp;
                            _tmp = (int) (statement.getLong(0));
                            // SQL has already turned COUNT(*)=0 into 1 or 0, so != 0 here means
                            // the count was zero.
                            _result = _tmp != 0;
                        } else {
                            _result = false;
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Assigns the bound profile id to every channel list whose profileId is the empty
                // string.
                case 15: { // migrateChannelListsToProfile
                    // Once those rows hold the bound id, running this again changes nothing,
                    // unless the bound id is itself empty. Rows that already carry any other
                    // profileId are untouched.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "UPDATE channel_lists SET profileId = ? WHERE profileId = ''");
                    try {
                        statement.bindString(bindValue, 1);
                        // The result of step is ignored, so the number of migrated lists is not
                        // reported.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Items of one channel list in position order, with ties broken by name.
                case 13: { // getChannelListItems
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channel_list_items WHERE listId = ? ORDER BY position, name");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfListId =
                                k63.f(statement, /*not null*/ "listId");
                        final int _cursorIndexOfUrl =
                                k63.f(statement, /*not null*/ "url");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfLogo =
                                k63.f(statement, /*not null*/ "logo");
                        final int _cursorIndexOfEpgId =
                                k63.f(statement, /*not null*/ "epgId");
                        final int _cursorIndexOfPosition =
                                k63.f(statement, /*not null*/ "position");
                        final ArrayList<ChannelListItemEntity> _result =
                                new ArrayList<ChannelListItemEntity>();
                        while (statement.step()) {
                            final ChannelListItemEntity _item;
                            final String _tmpListId;
                            _tmpListId = statement.getString(_cursorIndexOfListId);
                            final String _tmpUrl;
                            _tmpUrl = statement.getString(_cursorIndexOfUrl);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final String _tmpLogo;
                            // No column in this mapping is tested with isNull; logo and epgId go
                            // straight to getString like the rest.
                            _tmpLogo = statement.getString(_cursorIndexOfLogo);
                            final String _tmpEpgId;
                            _tmpEpgId = statement.getString(_cursorIndexOfEpgId);
                            final int _tmpPosition;
                            _tmpPosition = (int) (statement.getLong(_cursorIndexOfPosition));
                            // ChannelListItemEntity takes listId, url, name, logo, epgId and
                            // position; the first five are all Strings.
                            _item = new ChannelListItemEntity(_tmpListId,_tmpUrl,_tmpName,_tmpLogo,_tmpEpgId,_tmpPosition);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Identical SQL and mapping to case 13, so either type number returns the same
                // list for a listId.
                case 17: { // getChannelListItems
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "SELECT * FROM channel_list_items WHERE listId = ? ORDER BY position, name");
                    try {
                        statement.bindString(bindValue, 1);
                        final int _cursorIndexOfListId =
                                k63.f(statement, /*not null*/ "listId");
                        final int _cursorIndexOfUrl =
                                k63.f(statement, /*not null*/ "url");
                        final int _cursorIndexOfName =
                                k63.f(statement, /*not null*/ "name");
                        final int _cursorIndexOfLogo =
                                k63.f(statement, /*not null*/ "logo");
                        final int _cursorIndexOfEpgId =
                                k63.f(statement, /*not null*/ "epgId");
                        final int _cursorIndexOfPosition =
                                k63.f(statement, /*not null*/ "position");
                        final ArrayList<ChannelListItemEntity> _result =
                                new ArrayList<ChannelListItemEntity>();
                        while (statement.step()) {
                            final ChannelListItemEntity _item;
                            final String _tmpListId;
                            _tmpListId = statement.getString(_cursorIndexOfListId);
                            final String _tmpUrl;
                            _tmpUrl = statement.getString(_cursorIndexOfUrl);
                            final String _tmpName;
                            _tmpName = statement.getString(_cursorIndexOfName);
                            final String _tmpLogo;
                            _tmpLogo = statement.getString(_cursorIndexOfLogo);
                            final String _tmpEpgId;
                            _tmpEpgId = statement.getString(_cursorIndexOfEpgId);
                            final int _tmpPosition;
                            _tmpPosition = (int) (statement.getLong(_cursorIndexOfPosition));
                            _item = new ChannelListItemEntity(_tmpListId,_tmpUrl,_tmpName,_tmpLogo,_tmpEpgId,_tmpPosition);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes metadata rows whose contentId is the id of a movie or series in the
                // playlist.
                case 19: { // deleteContentMetadataForPlaylist
                    // The embedded \n and spaces are only whitespace to SQL and do not change the
                    // query. The subqueries read movies and series, so this delete finds its rows
                    // only while those tables still hold the playlist's entries.
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM content_metadata WHERE contentId IN\n        (SELECT id FROM movies WHERE playlistId = ?)\n        OR contentId IN (SELECT id FROM series WHERE playlistId = ?)");
                    try {
                        // Both placeholders receive the same playlistId: index 1 for the movies
                        // subquery, index 2 for the series subquery.
                        statement.bindString(bindValue, 1);
                        statement.bindString(bindValue, 2);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Removes every epg_programs row stored under the playlist.
                case 25: { // deleteEpgProgramsForPlaylist
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM epg_programs WHERE playlistId = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Removes every episode of the playlist; afterwards cases 28 and 27 return null
                // for those episodes.
                case 26: { // deleteEpisodesForPlaylist
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM episodes WHERE playlistId = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Reached by any queryType that has no case of its own, so any value outside 0 to
                // 28 runs this delete rather than throwing. Afterwards, case 7 for the same
                // profile sets isFavorite to 0 on every channel, since no favorites remain to
                // match.
                default: { // deleteFavoritesForProfile
                    final SqlStatement statement = ((SqlDatabase) obj).prepare(
                            /* not null */ "DELETE FROM favorites WHERE profileId = ?");
                    try {
                        statement.bindString(bindValue, 1);
                        // As in the other write branches, a single step executes the DELETE.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (final Throwable thr) {
            // The throwable reaches the caller unchanged, with no wrapping. Checked exceptions
            // therefore surface as themselves even though invoke declares none.
            throw sneakyThrow(thr);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no check happens and the original
        // object is thrown. The declared RuntimeException return type lets the caller write throw
        // sneakyThrow(thr), so the compiler treats that path as ending, though no value is ever
        // returned.
        throw (T) thrown;
    }
}
