/*
 * Turns a playlist byte stream into channel, movie, series and episode records, either from an M3U
 * text or from a JSON document, depending on the first significant byte. parsePlaylist reads the
 * input entry by entry and sends each stream to addEntry together with its name, logo, group,
 * guide id, channel number and catch-up settings. addEntry drops repeated URLs and settles the
 * content type, from the caller, from the URL path, from cached group keywords or from name and
 * URL hints. It then appends to the lists held by the shared PlaylistCollector, which also keeps
 * the seen URLs, the per-group types and the series keyed by folded title. The static helpers
 * handle attribute extraction, URL and logo normalisation, keyword folding, file extensions and
 * catch-up timestamps.
 */
package unnamed;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import com.obdadex.iptvstream.domain.model.ContentType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlaylistParser {
    /**
     * The flag 2 is Pattern.CASE_INSENSITIVE, and the same holds for the attribute patterns below.
     * Group 1 is the value between single or double quotes, and an empty value is allowed here but
     * later becomes null in firstGroup.
     */
    public final Pattern tvgIdPattern = Pattern.compile("tvg-id=[\"']([^\"']*)[\"']", 2);
    public final Pattern tvgNamePattern = Pattern.compile("tvg-name=[\"']([^\"']*)[\"']", 2);
    public final Pattern tvgLogoPattern = Pattern.compile("tvg-logo=[\"']([^\"']*)[\"']", 2);
    public final Pattern groupTitlePattern = Pattern.compile("group-title=[\"']([^\"']*)[\"']", 2);
    public final Pattern tvgChnoPattern = Pattern.compile("tvg-chno=[\"']([^\"']*)[\"']", 2);
    /**
     * Unlike the other attributes, the catchup value may be unquoted. It stops at a quote,
     * whitespace, '>' or ',', so catchup=default,Title yields "default".
     */
    public final Pattern catchupPattern = Pattern.compile("catchup=[\"']?([^\"'\\s>,]*)", 2);
    public final Pattern catchupDaysPattern = Pattern.compile("catchup-days=[\"']([^\"']*)[\"']", 2);
    public final Pattern tvgRecPattern = Pattern.compile("tvg-rec=[\"']([^\"']*)[\"']", 2);
    public final Regex streamPathPattern = new Regex("(?i)(?:/(movie|series|live))?/[^/]+/[^/]+/(\\d+)(?:\\.[A-Za-z0-9]+)?$");
    /**
     * It matches a whole line of host, two segments and a numeric id with no extension. The groups
     * are host, user, password and id, and the M3U loop rebuilds them into a live .m3u8 URL.
     */
    public final Regex xtreamUrlPattern = new Regex("(?i)^(https?://[^/]+)/([^/?#]+)/([^/?#]+)/(\\d+)$");
    /**
     * Group 1 is the show prefix. The season and episode come from groups 2 and 3 for S01E02,
     * groups 4 and 5 for 1x02, or groups 6 and 7 for "Season 1 Episode 2". Group 8 is whatever
     * text follows.
     */
    public final Regex episodeCodePattern = new Regex("(?i)^(.*?)\\s*[-_:]?\\s*(?:S(\\d+)[-_.\\s]*E(\\d+)|(\\d+)x(\\d+)|Season\\s*(\\d+)\\s*Episode\\s*(\\d+))(.*)$");
    /**
     * Reads the guide URL from an url-tvg or x-tvg-url attribute on the #EXTM3U header line.
     */
    public final Regex epgUrlPattern = new Regex("(?:url-tvg|x-tvg-url)\\s*=\\s*[\"']([^\"']+)[\"']");
    /**
     * Removes standalone season tokens such as "S2" from a derived series title, so that "Show S2"
     * and "Show" share one series.
     */
    public final Regex seasonTokenPattern = new Regex("\\b[Ss]\\d+\\b");
    public final Regex multiSpacePattern = new Regex("\\s{2,}");
    /**
     * Holds lowercase extensions only, and addEntry lowercases the URL extension before it checks
     * the set.
     */
    public final Set videoExtensions = ArrayUtilsKt.toSet(new String[]{"mkv", "mp4", "avi", "m4v", "wmv", "flv", "mov", "mpg", "mpeg", "webm", "m2ts"});
    /**
     * A URL that matches this marks an entry without a tvg-id as a movie even when it has no video
     * extension.
     */
    public final Regex vodUrlPattern = new Regex("(?i)proxy\\.php|/vod/|[?&](stream|vod)_id=");

    /**
     * The String parameter named catchupDays receives the catch-up type ("m3u" or null) and the
     * int catchupDate receives the number of catch-up days. Both are stored on channels only. A
     * null type makes the method infer one. The checks run in a fixed order: URL path kind, then
     * group keywords, then name hints, then tvg-id, then URL shape.
     */
    public final void addEntry(PlaylistCollector collector, String playlistId, String name, String logo, String group, String url, String tvgId, String tvgName, int tvgChno, String catchupDays, int catchupDate, long recordStart, ContentType type) {
        // This starts as the display name and is replaced by the show prefix only when an episode
        // code is found.
        String seriesTitle = name;
        ArrayList channels = (ArrayList) collector.channels;
        // Every stream URL is only added once
        if (!((LinkedHashSet) collector.seenUrls).add(url)) {
            return;
        }
        Regex episodeCodePattern = this.episodeCodePattern;
        ContentType type2;
        resolveType:
        {
            // A type given by the caller, such as the JSON "type" field, skips all inference.
            if (type == null) {
                boolean missingTvgId = tvgId == null || StringFunctions.isBlank(tvgId);
                // The query is cut off so that the path pattern's end anchor can match
                // "…/123.mkv?token=x".
                String cleanUrl = StringFunctions.substringBefore(url, '?');
                MatchResult pathMatch = this.streamPathPattern.find(cleanUrl, 0);
                ContentType seriesType = ContentType.SERIES;
                ContentType live = ContentType.LIVE;
                ContentType movie = ContentType.MOVIE;
                type2 = live;
                // An explicit /movie/, /series/ or /live/ path segment decides the type
                if (pathMatch != null) {
                    // When the path has no kind segment, the group is empty or missing and
                    // inference continues with the group keywords.
                    String kind = (String) CollectionFunctions.getOrNull(1, pathMatch.getGroupValues());
                    if (kind != null && kind.length() > 0) {
                        if (kind.equalsIgnoreCase("movie")) {
                            type2 = movie;
                        } else if (kind.equalsIgnoreCase("series")) {
                            type2 = seriesType;
                        }
                        break resolveType;
                    }
                }
                // The type is decided once per group title and reused for every later entry of
                // that group.
                LinkedHashMap linkedHashMap = (LinkedHashMap) collector.groupTypes;
                ContentType contentType = (ContentType) linkedHashMap.get(group);
                if (contentType == null) {
                    // The checks run in order and the first keyword family that matches wins.
                    // Movie words come first, then series words, then documentary and similar
                    // words as movies, and live words last. For example "Yerli Diziler" folds to
                    // "yerli diziler" and becomes a series, and "Spor Kanallari" becomes live.
                    String strFoldTurkish = foldTurkish(group);
                    if (StringFunctions.contains(strFoldTurkish, "film", false) || StringFunctions.contains(strFoldTurkish, "movie", false) || StringFunctions.contains(strFoldTurkish, "sinema", false) || StringFunctions.contains(strFoldTurkish, "vod", false) || StringFunctions.contains(strFoldTurkish, "cinema", false)) {
                        contentType = movie;
                    } else {
                        if (StringFunctions.contains(strFoldTurkish, "dizi", false) || StringFunctions.contains(strFoldTurkish, "series", false) || StringFunctions.contains(strFoldTurkish, "season", false) || StringFunctions.contains(strFoldTurkish, "tv show", false)) {
                            contentType = seriesType;
                        } else if (StringFunctions.contains(strFoldTurkish, "imdb", false) || StringFunctions.contains(strFoldTurkish, "top 250", false) || StringFunctions.contains(strFoldTurkish, "top250", false) || StringFunctions.contains(strFoldTurkish, "boxset", false) || StringFunctions.contains(strFoldTurkish, "belgesel", false) || StringFunctions.contains(strFoldTurkish, "documentary", false) || StringFunctions.contains(strFoldTurkish, "documentaries", false) || StringFunctions.contains(strFoldTurkish, "tiyatro", false) || StringFunctions.contains(strFoldTurkish, "theatre", false) || StringFunctions.contains(strFoldTurkish, "theater", false)) {
                            contentType = movie;
                        } else if (!StringFunctions.contains(strFoldTurkish, "canli", false) && !StringFunctions.contains(strFoldTurkish, "live", false) && !StringFunctions.contains(strFoldTurkish, "tv", false) && !StringFunctions.contains(strFoldTurkish, "kanal", false) && !StringFunctions.contains(strFoldTurkish, "channel", false) && !StringFunctions.contains(strFoldTurkish, "spor", false)) {
                            contentType = null;
                        } else {
                            contentType = live;
                        }
                    }
                    linkedHashMap.put(group, contentType);
                }
                if (contentType != null) {
                    type2 = contentType;
                } else {
                    // The name checks run only when the group gave no answer.
                    String strFoldTurkish2 = foldTurkish(name);
                    // A name that holds this channel phrase stays live even though it contains
                    // "series".
                    if (StringFunctions.contains(strFoldTurkish2, "bein series", false)) {
                        type2 = live;
                    } else if (episodeCodePattern.containsMatchIn(name)) {
                        type2 = seriesType;
                    } else if (StringFunctions.contains(strFoldTurkish2, "film", false) || StringFunctions.contains(strFoldTurkish2, "movie", false)) {
                        type2 = movie;
                    } else if (!missingTvgId) {
                        type2 = live;
                    } else {
                        // As a last resort, a VOD-style URL or a known video file extension makes
                        // the entry a movie and anything else stays live. For example "…/film.MKV"
                        // gives "mkv", which is in the set.
                        if (!this.vodUrlPattern.containsMatchIn(url)) {
                            Iterable extensions = (Iterable) this.videoExtensions;
                            String fileExtension = getFileExtension(url);
                            type2 = CollectionFunctions.contains(extensions, fileExtension != null ? fileExtension.toLowerCase(Locale.ROOT) : null) ? movie : live;
                        } else {
                            type2 = movie;
                        }
                    }
                }
            } else {
                type2 = type;
            }
        }
        // Ordinal 1 is stored as a movie, ordinal 2 as a series episode and ordinal 0 falls
        // through to a live channel. Any other ordinal reaches Branches.unreachable.
        int ordinal2 = type2.ordinal();
        if (ordinal2 != 0) {
            // The movie id is derived from stableId, so the same stream keeps its id across
            // re-imports of the playlist.
            if (ordinal2 == 1) {
                ((ArrayList) collector.movies).add(new MovieEntity("movie_" + stableId(playlistId, url), playlistId, name, logo, group, url, getFileExtension(url), null, null, null, false, null, null, null, null, null, TitleCleaner.buildKey(name, null), ""));
                return;
            }
            if (ordinal2 != 2) {
                Branches.unreachable();
                return;
            }
            String episodeTitle;
            int season;
            int episode;
            // If the name has no episode code (the type came from the group or the caller), the
            // whole name is used as the series title and as the episode title, with season 1 and
            // episode 1.
            MatchResult matchEntire = episodeCodePattern.find(name, 0);
            if (matchEntire != null) {
                MatchGroupCollection groups = matchEntire.getGroups();
                MatchGroup showGroup = groups.get(1);
                if (showGroup != null) {
                    String show = StringFunctions.trim(showGroup.getValue()).toString();
                    if (show != null) {
                        // A trailing "-" or ":" separator is dropped from the show prefix. For
                        // "Show - S01E02" this leaves "Show".
                        String cleanedShow = StringFunctions.trim(StringFunctions.removeSuffix(StringFunctions.removeSuffix(show, "-"), ":")).toString();
                        if (cleanedShow != null) {
                            seriesTitle = cleanedShow;
                        }
                    }
                }
                // Season tokens are removed and runs of spaces collapsed. If nothing is left, the
                // title from the prefix step is kept.
                String strF = this.seasonTokenPattern.replace(seriesTitle, " ");
                Regex regexPattern = this.multiSpacePattern;
                String collapsed = StringFunctions.trim(regexPattern.replace(strF, " ")).toString();
                if (collapsed.length() != 0) {
                    seriesTitle = collapsed;
                }
                MatchGroup group2 = groups.get(2);
                String seasonText = group2 != null ? group2.getValue() : null;
                MatchGroup group3 = groups.get(3);
                String episodeText = group3 != null ? group3.getValue() : null;
                MatchGroup group4 = groups.get(4);
                String altSeasonText = group4 != null ? group4.getValue() : null;
                MatchGroup group5 = groups.get(5);
                String altEpisodeText = group5 != null ? group5.getValue() : null;
                MatchGroup group6 = groups.get(6);
                String wordSeasonText = group6 != null ? group6.getValue() : null;
                MatchGroup group7 = groups.get(7);
                String wordEpisodeText = group7 != null ? group7.getValue() : null;
                MatchGroup group8 = groups.get(8);
                String rest;
                if (group8 == null || (rest = StringFunctions.trim(group8.getValue()).toString()) == null) {
                    rest = "";
                }
                // Only one of the three code forms can match, so the first non-null group pair
                // supplies season and episode. Unparsable numbers fall back to 1.
                if (seasonText == null) {
                    seasonText = altSeasonText == null ? wordSeasonText : altSeasonText;
                }
                Integer parsedSeason;
                if (seasonText != null && (parsedSeason = StringMatcher.toIntOrNull(seasonText, 10)) != null) {
                    season = parsedSeason;
                } else {
                    season = 1;
                }
                if (episodeText == null) {
                    episodeText = altEpisodeText == null ? wordEpisodeText : altEpisodeText;
                }
                Integer parsedEpisode;
                if (episodeText != null && (parsedEpisode = StringMatcher.toIntOrNull(episodeText, 10)) != null) {
                    episode = parsedEpisode;
                } else {
                    episode = 1;
                }
                // For "Show S02E05 - Pilot" the rest "- Pilot" becomes "Pilot". For "Show 1x03"
                // the rest is empty, so the title becomes "Episode 3".
                episodeTitle = rest.length() > 0 ? StringFunctions.trim(StringFunctions.removePrefix(":", StringFunctions.removePrefix("-", rest))).toString() : "Episode " + episode;
            } else {
                episodeTitle = seriesTitle;
                season = 1;
                episode = 1;
            }
            LinkedHashMap seriesMap = (LinkedHashMap) collector.seriesByKey;
            // Series are merged by folded title, so "DİZİ" and "dizi" share one series. The first
            // entry of a series supplies its logo and group.
            String key = foldTurkish(seriesTitle);
            SeriesEntity series = (SeriesEntity) seriesMap.get(key);
            if (series == null) {
                // The series id comes from String.hashCode of playlistId plus title, unlike the
                // UUID used for episodes.
                series = new SeriesEntity("series_" + (playlistId + seriesTitle).hashCode(), playlistId, seriesTitle, logo, group, 0, null, null, null, false, null, null, TitleCleaner.buildKey(seriesTitle, null), "");
                seriesMap.put(key, series);
            }
            // Episodes whose URL has no extension are stored with "mp4".
            String extension = getFileExtension(url);
            ((ArrayList) collector.episodes).add(new EpisodeEntity("episode_" + stableId(playlistId, url), playlistId, series.getId(), season, episode, episodeTitle, extension == null ? "mp4" : extension, url, null, null, logo, null, null, null, 0L));
            return;
        }
        // Without a positive tvg-chno, a channel is numbered by its position. With three channels
        // already collected, the next one gets 4.
        channels.add(new ChannelEntity("live_" + stableId(playlistId, url), playlistId, name, logo, group, url, tvgId, tvgName, tvgChno > 0 ? tvgChno : channels.size() + 1, null, false, null, "", catchupDays, catchupDate, 0, recordStart));
    }

    /**
     * Returns the collector's result. A stream that does not start with '[' or '{' after a byte
     * order mark and whitespace is read as M3U, including an empty stream. Malformed JSON gives an
     * empty result, and other failures are rethrown unchanged through sneakyThrow.
     */
    public final PlaylistResult parsePlaylist(InputStream stream, String playlistId) {
        try {
            BufferedInputStream buffered;
            // An existing BufferedInputStream is reused so that mark and reset work on the
            // caller's buffer.
            if (stream instanceof BufferedInputStream) {
                buffered = (BufferedInputStream) stream;
            } else {
                buffered = new BufferedInputStream(stream, 65536);
            }
            // Peek at the first significant byte, skipping a UTF-8 byte order mark and whitespace
            buffered.mark(8192);
            int first;
            // When the first three bytes are not the byte order mark, the stream is reset and
            // marked again so that the peek starts from byte 0.
            if (buffered.read() == 239 && buffered.read() == 187 && buffered.read() == 191) {
                first = buffered.read();
            } else {
                buffered.reset();
                buffered.mark(8192);
                first = buffered.read();
            }
            // The peek loop stops at the first non-whitespace byte, or at -1 at end of stream.
            for (; first == ' ' || first == '\t' || first == '\r' || first == '\n'; first = buffered.read()) {
            }
            // Resetting makes both parsers read from the start of the input, byte order mark
            // included. The M3U loop strips it from lines.
            buffered.reset();
            String title = "";
            if (first != '[' && first != '{') {
                // M3U playlist
                BufferedReader reader = new BufferedReader(new InputStreamReader(buffered, Charsets.UTF_8));
                PlaylistCollector collector = new PlaylistCollector((byte) 4);
                String line = reader.readLine();
                long recordStart = 0L;
                String tvgName = null;
                String groupTitle = null;
                String tvgId = null;
                String logo = null;
                String catchupType = null;
                String extGroup = null;
                boolean pendingEntry = false;
                int channelNumber = 0;
                int catchupDays = 0;
                // The per-entry state (attributes, title, pendingEntry) is set by #EXTINF and used
                // by the next URL line. extGroup is not cleared by #EXTINF, so it carries over to
                // later entries until another #EXTGRP line.
                for (; line != null; line = reader.readLine()) {
                    // Each line is trimmed and a leading byte order mark is removed before any
                    // prefix test.
                    String trimmed = StringFunctions.removePrefix("\ufeff", StringFunctions.trim(line).toString());
                    // Header lines are checked for a guide URL only until one is found. After that
                    // they fall through and are skipped as comment lines.
                    if (StringMatcher.startsWith(true, trimmed, "#EXTM3U") && (String) collector.epgUrl == null) {
                        MatchResult epgMatch = this.epgUrlPattern.find(trimmed, 0);
                        collector.epgUrl = validUrl(epgMatch != null ? (String) epgMatch.getGroupValues().get(1) : null);
                    } else if (StringMatcher.startsWith(true, trimmed, "#EXTINF:")) {
                        // Every #EXTINF replaces all attribute state. Attributes missing from this
                        // line become null, and the channel number becomes 0.
                        tvgId = firstGroup(trimmed, this.tvgIdPattern);
                        tvgName = firstGroup(trimmed, this.tvgNamePattern);
                        logo = normalizeLogoUrl(firstGroup(trimmed, this.tvgLogoPattern));
                        groupTitle = firstGroup(trimmed, this.groupTitlePattern);
                        String chno = firstGroup(trimmed, this.tvgChnoPattern);
                        Integer parsedChno;
                        if (chno != null && (parsedChno = StringMatcher.toIntOrNull(chno, 10)) != null) {
                            channelNumber = parsedChno;
                        } else {
                            channelNumber = 0;
                        }
                        String catchup = firstGroup(trimmed, this.catchupPattern);
                        String catchupLower = catchup != null ? catchup.toLowerCase(Locale.ROOT) : null;
                        String rec = firstGroup(trimmed, this.tvgRecPattern);
                        boolean catchupEnabled;
                        // An explicit catchup value of "0", "no", "off" or "false" disables
                        // catch-up, and any other value enables it. Without a catchup attribute,
                        // catch-up is on only when tvg-rec is present.
                        if (catchupLower != null) {
                            catchupEnabled = !(catchupLower.equals("0") || catchupLower.equals("no") || catchupLower.equals("off") || catchupLower.equals("false"));
                        } else {
                            catchupEnabled = rec != null;
                        }
                        catchupType = catchupEnabled ? "m3u" : null;
                        String days = firstGroup(trimmed, this.catchupDaysPattern);
                        Integer parsedDays;
                        if (days != null && (parsedDays = StringMatcher.toIntOrNull(days, 10)) != null) {
                            catchupDays = parsedDays;
                        } else {
                            // With catch-up on and no usable catchup-days, a default of 7 days is
                            // used. For example catchup="append" alone gives type "m3u" and 7
                            // days.
                            catchupDays = catchupEnabled ? 7 : 0;
                        }
                        recordStart = parseTimeRange(rec);
                        // The title follows the first comma after the last key="value" attribute
                        Sequence attributes = new Regex("[\\w-]+=(?:\"[^\"]*\"|'[^']*')").findAll(trimmed, 0);
                        Iterator attributeIterator = attributes.iterator();
                        int attributesEnd = 0;
                        while (attributeIterator.hasNext()) {
                            attributesEnd = ((MatchResult) attributeIterator.next()).getRange().getLast() + 1;
                        }
                        // The search starts after the last quoted attribute so that commas inside
                        // values are skipped. In `tvg-id="a" group-title="News, Local",Channel
                        // One` the title is "Channel One". A missing comma or a comma at the very
                        // end falls back to tvg-name, then "Unknown Channel".
                        int comma = StringFunctions.indexOf(trimmed, ',', attributesEnd, 4);
                        if (comma != -1 && comma < trimmed.length() - 1) {
                            title = StringFunctions.trim(trimmed.substring(comma + 1)).toString();
                        } else {
                            title = tvgName == null ? "Unknown Channel" : tvgName;
                        }
                        pendingEntry = true;
                    } else if (StringMatcher.startsWith(true, trimmed, "#EXTGRP:")) {
                        // The text after #EXTGRP: is trimmed and stripped of surrounding quotes. A
                        // blank value clears extGroup.
                        extGroup = StringFunctions.trimChars(StringFunctions.trim(StringFunctions.substringAfter(trimmed, "#EXTGRP:", trimmed)).toString(), '"', '\'');
                        if (StringFunctions.isBlank(extGroup)) {
                            extGroup = null;
                        }
                    } else if (pendingEntry && trimmed.length() > 0 && !StringMatcher.startsWith(false, trimmed, "#")) {
                        // Bare Xtream stream URLs are turned into live HLS URLs
                        Matcher matcher = this.xtreamUrlPattern.toPattern().matcher(trimmed);
                        MatchResult xtreamMatch;
                        if (!matcher.matches()) {
                            xtreamMatch = null;
                        } else {
                            xtreamMatch = this.xtreamUrlPattern.matchEntire(trimmed);
                        }
                        if (xtreamMatch != null) {
                            Object host = xtreamMatch.getGroupValues().get(1);
                            Object user = xtreamMatch.getGroupValues().get(2);
                            Object password = xtreamMatch.getGroupValues().get(3);
                            Object streamId = xtreamMatch.getGroupValues().get(4);
                            trimmed = host + "/live/" + user + "/" + password + "/" + streamId + ".m3u8";
                        }
                        // Lines with other schemes are ignored. pendingEntry stays true, so the
                        // next accepted URL line still uses the same #EXTINF attributes.
                        if (isHttpUrl(trimmed)) {
                            // The name falls back to tvg-name and then to "Channel N", where N is
                            // one more than the channels collected so far.
                            String channelName = StringFunctions.isBlank(title) ? tvgName == null ? "Channel " + (((ArrayList) collector.channels).size() + 1) : tvgName : title;
                            String category;
                            // A non-blank group-title wins over #EXTGRP, and "Uncategorized" is
                            // the last fallback.
                            if (groupTitle != null && !StringFunctions.isBlank(groupTitle)) {
                                category = groupTitle;
                            } else {
                                category = extGroup == null ? "Uncategorized" : extGroup;
                            }
                            addEntry(collector, playlistId, channelName, logo, category, trimmed, tvgId, tvgName, channelNumber, catchupType, catchupDays, recordStart, null);
                            pendingEntry = false;
                        }
                    }
                }
                return collector.toResult();
            }
            // JSON playlist
            PlaylistCollector collector = new PlaylistCollector((byte) 4);
            InputStreamReader reader;
            try {
                reader = new InputStreamReader(buffered, Charsets.UTF_8);
            } catch (Exception e) {
                return collector.toResult();
            }
            JsonElement root;
            try {
                // When parsing fails, the reader is closed and the error rethrown. An I/O error
                // from that is rethrown, another Exception is caught and gives an empty result,
                // and other Throwables reach the outer catch.
                root = JsonParser.parseReader(reader);
            } catch (Throwable error) {
                try {
                    CloseUtil.closeFinally(reader, error);
                    throw error;
                } catch (JsonIOException ioError) {
                    throw ioError;
                } catch (Exception closeError) {
                    return collector.toResult();
                }
            }
            try {
                reader.close();
            } catch (Exception e) {
                return collector.toResult();
            }
            // A guide URL is read only from a top-level object, taking the first of the listed
            // keys that holds a non-blank string.
            boolean isObject = root instanceof JsonObject;
            if (isObject) {
                collector.epgUrl = validUrl(firstStringValue(root.getAsJsonObject(), "epg_url", "epgUrl", "url_tvg", "urlTvg", "xmltv_url", "xmltvUrl"));
            }
            JsonArray items;
            // A top-level array is the item list itself. Other JSON roots give no items.
            if (root instanceof JsonArray) {
                items = root.getAsJsonArray();
            } else if (isObject) {
                JsonObject object = root.getAsJsonObject();
                Iterator keys = ListBuilders.listOf(new String[]{"channels", "items", "streams", "playlist", "list", "data",
                        "videos", "entries", "results"}).iterator();
                // The loop takes the first listed key whose value is an array. A key that is
                // missing or not an array sets items to null, and the next key is tried.
                do {
                    if (!keys.hasNext()) {
                        items = null;
                        break;
                    }
                    JsonElement candidate = object.get((String) keys.next());
                    if (candidate != null) {
                        if (!(candidate instanceof JsonArray)) {
                            candidate = null;
                        }
                        if (candidate != null) {
                            items = candidate.getAsJsonArray();
                            continue;
                        }
                    }
                    items = null;
                } while (items == null);
                if (items == null) {
                    // Otherwise take the first array member that holds at least one object
                    Iterator entries = object.entrySet().iterator();
                    Map.Entry entry;
                    search:
                    while (true) {
                        // The fallback scans members in the object's iteration order. An array
                        // whose elements are all non-objects is passed over.
                        if (!entries.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = (Map.Entry) entries.next();
                        JsonElement value = (JsonElement) entry.getValue();
                        if (!(value instanceof JsonArray)) {
                            continue;
                        }
                        JsonArray array = ((JsonElement) entry.getValue()).getAsJsonArray();
                        if ((Object) array instanceof Collection && ((Collection) (Object) array).isEmpty()) {
                            continue;
                        }
                        Iterator elements = array.iterator();
                        JsonElement element;
                        do {
                            if (!elements.hasNext()) {
                                continue search;
                            }
                            element = (JsonElement) elements.next();
                        } while (!(element instanceof JsonObject));
                        break;
                    }
                    JsonElement value;
                    if (entry == null || (value = (JsonElement) entry.getValue()) == null) {
                        items = null;
                    } else {
                        items = value.getAsJsonArray();
                    }
                }
            } else {
                items = null;
            }
            List objects;
            if (items != null) {
                ArrayList found = new ArrayList<>();
                objects = found;
                // Non-object elements such as strings or numbers are dropped here.
                for (JsonElement element : items) {
                    JsonObject item;
                    if (element instanceof JsonObject) {
                        item = element.getAsJsonObject();
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        found.add(item);
                    }
                }
            } else {
                objects = CollectionsKt.emptyList();
            }
            // Items without a URL in an accepted scheme are skipped before any other field is
            // read.
            for (JsonObject item : (List<JsonObject>) objects) {
                String url = firstStringValue(item, "url", "stream_url", "streamUrl", "link", "stream", "source", "file", "src", "uri");
                if (url == null || !isHttpUrl(url)) {
                    continue;
                }
                String name = firstStringValue(item, "name", "title", "channel", "label", "tvg-name", "tvgName");
                if (name == null) {
                    // Fall back to the last path segment of the URL
                    String path = StringFunctions.substringBefore(url, '?');
                    name = StringFunctions.substringAfterLast('/', path, path);
                    if (StringFunctions.isBlank(name)) {
                        name = null;
                    }
                    if (name == null) {
                        continue;
                    }
                }
                String logo = normalizeLogoUrl(firstStringValue(item, "logo", "icon", "tvg-logo", "tvgLogo", "image", "img", "poster", "thumbnail"));
                // Only string values count, so a numeric "number" or "tvg-chno" field is ignored
                // by firstStringValue and the channel number stays 0.
                String group = firstStringValue(item, "group", "group-title", "groupTitle", "category", "genre");
                String category = group == null ? "Uncategorized" : group;
                String tvgId = firstStringValue(item, "tvg-id", "tvgId", "epg_id", "epgId");
                String chno = firstStringValue(item, "tvg-chno", "channel_number", "chno", "number");
                Integer parsedChno;
                int channelNumber;
                if (chno != null && (parsedChno = StringMatcher.toIntOrNull(chno, 10)) != null) {
                    channelNumber = parsedChno;
                } else {
                    channelNumber = 0;
                }
                String kind = firstStringValue(item, "type", "kind");
                if (kind == null) {
                    kind = "";
                }
                ContentType type;
                // Here "tv" means series, whereas in addEntry's group keywords "tv" marks live. An
                // unknown or missing kind leaves the type null for addEntry to infer.
                switch (foldTurkish(kind)) {
                    case "series":
                    case "tv":
                    case "dizi":
                        type = ContentType.SERIES;
                        break;
                    case "vod":
                    case "film":
                    case "movie":
                        type = ContentType.MOVIE;
                        break;
                    case "live":
                    case "kanal":
                    case "channel":
                        type = ContentType.LIVE;
                        break;
                    default:
                        type = null;
                        break;
                }
                // The catch-up rules match the M3U path: explicit off values disable it, a rec
                // field alone enables it, and 7 days is the default.
                String catchup = firstStringValue(item, "catchup", "catchup-type", "catchup_type");
                String catchupLower = catchup != null ? catchup.toLowerCase(Locale.ROOT) : null;
                String rec = firstStringValue(item, "tvg-rec", "tvgRec", "catchup-rec");
                boolean catchupEnabled;
                if (catchupLower != null) {
                    catchupEnabled = !(catchupLower.equals("0") || catchupLower.equals("no") || catchupLower.equals("off") || catchupLower.equals("false"));
                } else {
                    catchupEnabled = rec != null;
                }
                String catchupType = catchupEnabled ? "m3u" : null;
                String days = firstStringValue(item, "catchup-days", "catchup_days", "catchupDays");
                Integer parsedDays;
                int catchupDays;
                if (days != null && (parsedDays = StringMatcher.toIntOrNull(days, 10)) != null) {
                    catchupDays = parsedDays;
                } else {
                    catchupDays = catchupEnabled ? 7 : 0;
                }
                // JSON items have no separate tvg-name, so null is passed for it.
                addEntry(collector, playlistId, name, logo, category, url, tvgId, null, channelNumber, catchupType, catchupDays, parseTimeRange(rec), type);
            }
            return collector.toResult();
        } catch (Throwable thrown) {
            // The original Throwable propagates without being wrapped, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public final String stableId(String playlistId, String url) {
        String stream = url;
        String cleanUrl = StringFunctions.substringBefore(stream, '?');
        MatchResult match = streamPathPattern.find(cleanUrl, 0);
        if (match != null) {
            Object obj = match.getGroupValues().get(1);
            Object obj2 = match.getGroupValues().get(2);
            stream = obj + "/" + obj2;
        }
        String str = playlistId + "|" + stream;
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        String uuid = UUID.nameUUIDFromBytes(bytes).toString();
        return uuid;
    }

    /**
     * Keys are tried in the order given. The first value that is a non-blank JSON string is
     * returned as is, untrimmed. Numbers, booleans, objects and blank strings are skipped, and
     * null means no key qualified.
     */
    public static String firstStringValue(JsonObject jsonObject, String... strings) {
        for (String str : strings) {
            JsonElement element = jsonObject.get(str);
            if ((element instanceof JsonPrimitive) && ((JsonPrimitive) element).isString()) {
                String strH = element.getAsString();
                if (StringFunctions.isBlank(strH)) {
                    strH = null;
                }
                if (strH != null) {
                    return strH;
                }
            }
        }
        return null;
    }

    /**
     * Returns group 1 of the first match, trimmed. A missing match or an empty value gives null,
     * so callers never see "".
     */
    public static String firstGroup(String line, Pattern pattern) {
        String trimmed;
        String string;
        Matcher matcher = pattern.matcher(line);
        return (!matcher.find() || (string = matcher.group(1)) == null || (trimmed = StringFunctions.trim(string).toString()) == null || trimmed.length() == 0) ? null : trimmed;
    }

    /**
     * Accepts http, https, rtmp and mms URLs. The M3U and JSON paths both use it to decide whether
     * a line or field is a stream.
     */
    public static boolean isHttpUrl(String str) {
        return StringMatcher.startsWith(false, str, "http://") || StringMatcher.startsWith(false, str, "https://") || StringMatcher.startsWith(false, str, "rtmp://") || StringMatcher.startsWith(false, str, "mms://");
    }

    public static String validUrl(String str) {
        if (str != null) {
            String trimmed = StringFunctions.trim(str).toString();
            if (trimmed != null) {
                if (StringFunctions.isBlank(trimmed)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    if (StringMatcher.startsWith(false, trimmed, "//")) {
                        return "https:".concat(trimmed);
                    }
                    if (StringMatcher.startsWith(false, trimmed, "http") || StringMatcher.startsWith(false, trimmed, "/")) {
                        return trimmed;
                    }
                }
            }
        }
        return null;
    }

    public static String normalizeLogoUrl(String logo) {
        if (logo == null || (logo = StringFunctions.trim(logo).toString()) == null || StringFunctions.isBlank(logo)) {
            return null;
        }
        return StringMatcher.startsWith(false, logo, "//") ? "https:".concat(logo) : logo;
    }

    // Lower-cases the text and folds Turkish letters to their ASCII counterparts
    public static String foldTurkish(String str) {
        // One output char is produced per input char, so the result has the same length as the
        // input. For example "ÇİZGİ" becomes "cizgi".
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char cCharAt = str.charAt(index);
            char folded;
            switch (cCharAt) {
                case 'I':
                case '\u0130':
                case '\u0131':
                    folded = 'i';
                    break;
                case '\u00c7':
                case '\u00e7':
                    folded = 'c';
                    break;
                case '\u00d6':
                case '\u00f6':
                    folded = 'o';
                    break;
                case '\u00dc':
                case '\u00fc':
                    folded = 'u';
                    break;
                case '\u011e':
                case '\u011f':
                    folded = 'g';
                    break;
                case '\u015e':
                case '\u015f':
                    folded = 's';
                    break;
                default:
                    folded = Character.toLowerCase(cCharAt);
                    break;
            }
            sb.append(folded);
        }
        return sb.toString();
    }

    /**
     * The query and fragment are removed before the last '.' is found. A missing dot in the last
     * path segment or a dot in the last position gives null, and the extension keeps its case. For example "…/ep1.MKV?x=1"
     * gives "MKV".
     */
    public static String getFileExtension(String str) {
        String path = StringFunctions.substringBefore(StringFunctions.substringBefore(str, '?'), '#');
        int dot = StringFunctions.lastIndexOf(path, '.', 0, 6);
        int slash = path.lastIndexOf('/');
        int scheme = path.indexOf("://");
        if (dot == -1 || dot >= path.length() - 1 || dot < slash || (scheme != -1 && slash <= scheme + 2)) {
            return null;
        }
        String strSubstring = path.substring(dot + 1);
        return strSubstring;
    }

    // Returns the start of a tvg-rec value in epoch milliseconds, or 0 when there is none
    public static long parseTimeRange(String rec) {
        // A blank value, "0", "-1" and "now" (any case) all mean no recorded start and give 0.
        if (rec == null || StringFunctions.isBlank(rec)) {
            return 0L;
        }
        String value = StringFunctions.trim(rec).toString();
        if (Intrinsics.areEqual(value, "0") || Intrinsics.areEqual(value, "-1")) {
            return 0L;
        }
        if (StringMatcher.equalsIgnoreCase(value, "now")) {
            return 0L;
        }
        // A range of two 14-digit stamps joined by a hyphen or an en dash yields the start of the
        // first one. If that stamp does not parse, the result is 0.
        Pattern pattern = Pattern.compile("(\\d{14})\\s*[-\u2013]\\s*\\d{14}");
        Matcher matcher = pattern.matcher(value);
        MatchResult rangeMatch = new Regex(pattern).find(value, 0);
        if (rangeMatch != null) {
            Long rangeStart = parseTimestamp((String) rangeMatch.getGroupValues().get(1));
            return rangeStart != null ? rangeStart.longValue() : 0L;
        }
        // Otherwise the first 14-digit run is read as yyyyMMddHHmmss, and failing that a 10-digit
        // run is taken as epoch seconds. For example a value n of 10 digits gives n * 1000
        // milliseconds.
        Pattern pattern2 = Pattern.compile("(\\d{14}|\\d{10})");
        Matcher matcher2 = pattern2.matcher(value);
        MatchResult stampMatch = new Regex(pattern2).find(value, 0);
        if (stampMatch == null) {
            return 0L;
        }
        String str = (String) stampMatch.getGroupValues().get(1);
        if (str == null) {
            return 0L;
        }
        if (str.length() == 14) {
            Long timestamp = parseTimestamp(str);
            return timestamp != null ? timestamp.longValue() : 0L;
        }
        Long seconds = StringMatcher.toLongOrNull(str);
        if (seconds != null) {
            return seconds.longValue() * 1000L;
        }
        return 0L;
    }

    /**
     * Parses a yyyyMMddHHmmss string as UTC and returns epoch milliseconds, or null when parsing
     * throws. A new formatter is made on every call, so no formatter state is shared between
     * calls.
     */
    public static Long parseTimestamp(String str) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(str);
            if (date != null) {
                return Long.valueOf(date.getTime());
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(x)" to satisfy
        // the compiler's flow checks.
        throw (T) thrown;
    }
}
