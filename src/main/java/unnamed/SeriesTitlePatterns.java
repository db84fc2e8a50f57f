/*
 * Regular expressions and checks that decide whether a catalog entry is a series episode, and that
 * strip season, episode and weekday markers from its title. Category labels go through
 * isSeriesCategory, where movie words veto and episode, series or weekday wording approves. Entry
 * names go through isEpisodeOf, which first rules out names made only of a weekday and tags, then
 * defers to looksLikeEpisode. cleanTitle applies the anchored tail, weekday and separator patterns
 * in a fixed order to get a bare title.
 */
package unnamed;

import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SeriesTitlePatterns {
    /**
     * Matches forms like "V/S" or "v-s" standing alone, "vod" or "video" followed by series, dizi,
     * show or episode, or the whole words dizi, diziler, bölüm or bölümler.
     */
    public static final Regex EPISODE_PATTERN = new Regex("(?i)(^|[^\\p{L}\\p{N}])v[/\\\\|_.–—-]+s([^\\p{L}\\p{N}]|$)|(?:vod|video)[^\\p{L}\\p{N}]*(?:series|dizi|show|episode)|\\bdizi(?:ler)?\\b|\\bbölümler?\\b");
    public static final Regex SERIES_WORD_PATTERN = new Regex("(?i)\\b(?:series|shows?|episodes?|seasons?)\\b");
    /**
     * Whole words film, filmler, filmleri, movie, movies, sinema or "long play", each with an
     * optional trailing s; any hit makes isSeriesCategory return false.
     */
    public static final Regex MOVIE_PATTERN = new Regex("(?i)\\b(?:film|filmleri|filmler|movie|movies|sinema|long\\s+play)s?\\b");

    // A category label made only of a weekday name, optionally preceded by a
    // short tag and followed by day, episode or season words.
    public static final Regex WEEKDAY_PREFIX_PATTERN = new Regex(
        "(?iu)^\\s*(?:[a-zçğıöşü]{2,4}\\s*[•·|\\-–—/:▹▸»›]*\\s*)?" +
        "(?:pazartesi|salı|sali|çarşamba|carsamba|perşembe|persembe|cumartesi|cuma|pazar|" +
        "monday|tuesday|wednesday|thursday|friday|saturday|sunday|" +
        "montag|dienstag|mittwoch|donnerstag|freitag|samstag|sonntag|" +
        "lundi|mardi|mercredi|jeudi|vendredi|samedi|dimanche|" +
        "lunes|martes|miercoles|miércoles|jueves|viernes|domingo|" +
        "lunedi|lunedì|martedi|martedì|mercoledi|mercoledì|giovedi|giovedì|venerdi|venerdì|sabato|domenica|sabado|sábado|segunda|terca|terça|quarta|quinta|sexta|" +
        "maandag|dinsdag|woensdag|donderdag|vrijdag|zaterdag|zondag|" +
        "poniedzialek|poniedziałek|wtorek|sroda|środa|czwartek|piatek|piątek|sobota|niedziela|" +
        "(?:(?:al|el)[\\s\\-]?)?(?:ahad|ehad|ithnayn?|ithnein|isnein|thulath[ae]|arbi?a|khamis|hamis|jumu[ae]?h?|sabt|sabath)" +
        ")(?:[\\s\\-–—|•·/:▹▸»›]+(?:g[üu]n[\\p{L}\\p{N}]*|gunler[\\p{L}\\p{N}]*|günler[\\p{L}\\p{N}]*|day[\\p{L}\\p{N}]*|böl[\\p{L}\\p{N}]*|bol[\\p{L}\\p{N}]*|ep\\.?[\\p{L}\\p{N}]*|[eé]pisod[\\p{L}\\p{N}]*|s[ée]ri[ae][\\p{L}\\p{N}]*|dizi[\\p{L}\\p{N}]*|sezon[\\p{L}\\p{N}]*|season[\\p{L}\\p{N}]*|feira[\\p{L}\\p{N}]*|odak))*[\\s\\-–—|•·/:▹▸»›]*$"
    );
    /**
     * A weekday name at the start followed by separators, or separators followed by a weekday name
     * at the end. A lone "Monday" matches neither branch, since each one needs a separator beside
     * the name.
     */
    public static final Regex WEEKDAY_PATTERN = new Regex("(?iu)^\\s*(?:pazartesi|salı|sali|çarşamba|carsamba|perşembe|persembe|cumartesi|cuma|pazar|monday|tuesday|wednesday|thursday|friday|saturday|sunday|montag|dienstag|mittwoch|donnerstag|freitag|samstag|sonntag|lundi|mardi|mercredi|jeudi|vendredi|samedi|dimanche|lunes|martes|miercoles|miércoles|jueves|viernes|domingo|lunedi|lunedì|martedi|martedì|mercoledi|mercoledì|giovedi|giovedì|venerdi|venerdì|sabato|domenica|sabado|sábado|segunda|terca|terça|quarta|quinta|sexta|maandag|dinsdag|woensdag|donderdag|vrijdag|zaterdag|zondag|poniedzialek|poniedziałek|wtorek|sroda|środa|czwartek|piatek|piątek|sobota|niedziela|(?:(?:al|el)[\\s\\-]?)?(?:ahad|ehad|ithnayn?|ithnein|isnein|thulath[ae]|arbi?a|khamis|hamis|jumu[ae]?h?|sabt|sabath))[\\s\\-–—|•·/:▹▸»›]+|[\\s\\-–—|•·/:▹▸»›]+(?:pazartesi|salı|sali|çarşamba|carsamba|perşembe|persembe|cumartesi|cuma|pazar|monday|tuesday|wednesday|thursday|friday|saturday|sunday|montag|dienstag|mittwoch|donnerstag|freitag|samstag|sonntag|lundi|mardi|mercredi|jeudi|vendredi|samedi|dimanche|lunes|martes|miercoles|miércoles|jueves|viernes|domingo|lunedi|lunedì|martedi|martedì|mercoledi|mercoledì|giovedi|giovedì|venerdi|venerdì|sabato|domenica|sabado|sábado|segunda|terca|terça|quarta|quinta|sexta|maandag|dinsdag|woensdag|donderdag|vrijdag|zaterdag|zondag|poniedzialek|poniedziałek|wtorek|sroda|środa|czwartek|piatek|piątek|sobota|niedziela|(?:(?:al|el)[\\s\\-]?)?(?:ahad|ehad|ithnayn?|ithnein|isnein|thulath[ae]|arbi?a|khamis|hamis|jumu[ae]?h?|sabt|sabath))\\s*$");
    /**
     * Runs of letters and digits, so "al-ahad" reaches isSeasonMarkerName as the two tokens "al"
     * and "ahad".
     */
    public static final Regex WORD_PATTERN = new Regex("[\\p{L}\\p{N}]+");
    public static final Regex TRAILING_SEPARATOR_PATTERN = new Regex("[\\s\\-–—_.]+$");
    public static final Regex LEADING_SEPARATOR_PATTERN = new Regex("^[\\s\\-–—_.]+");
    /**
     * The optional al or el prefix only matches when written together with the name, since tokens
     * never hold spaces or hyphens.
     */
    public static final Regex WEEKDAY_EXACT_PATTERN = new Regex("(?iu)^(?:pazartesi|salı|sali|çarşamba|carsamba|perşembe|persembe|cumartesi|cuma|pazar|monday|tuesday|wednesday|thursday|friday|saturday|sunday|montag|dienstag|mittwoch|donnerstag|freitag|samstag|sonntag|lundi|mardi|mercredi|jeudi|vendredi|samedi|dimanche|lunes|martes|miercoles|miércoles|jueves|viernes|domingo|lunedi|lunedì|martedi|martedì|mercoledi|mercoledì|giovedi|giovedì|venerdi|venerdì|sabato|domenica|sabado|sábado|segunda|terca|terça|quarta|quinta|sexta|maandag|dinsdag|woensdag|donderdag|vrijdag|zaterdag|zondag|poniedzialek|poniedziałek|wtorek|sroda|środa|czwartek|piatek|piątek|sobota|niedziela|(?:(?:al|el)[\\s\\-]?)?(?:ahad|ehad|ithnayn?|ithnein|isnein|thulath[ae]|arbi?a|khamis|hamis|jumu[ae]?h?|sabt|sabath))$");
    // Language, release, quality and episode tags that may accompany a weekday name.
    public static final Regex QUALITY_TAG_PATTERN = new Regex("(?iu)^(?:tr|en|de|fr|es|ar|ru|it|nl|pl|int|d|tv|al|el|hd|fhd|uhd|sd|4k|hdr|sdr|\\d{3,4}p|(?:19|20)\\d{2}|hdrip|webrip|bluray|brrip|bdrip|dvdrip|hdtv|remux|web[\\p{L}\\p{N}]*|dl|[xh]26[45]|hevc|aac|ddp|dts|repack|proper|extended|uncut|remastered|internal|complete|dublaj[\\p{L}\\p{N}]*|dub[\\p{L}\\p{N}]*|altyaz[ıi][\\p{L}\\p{N}]*|sub[\\p{L}\\p{N}]*|dual|multi|yeni|new|odak|v\\d{1,2}|g[üu]n[\\p{L}\\p{N}]*|gunler[\\p{L}\\p{N}]*|g[üu]nler[\\p{L}\\p{N}]*|day[\\p{L}\\p{N}]*|b[öo]l[üu]m[\\p{L}\\p{N}]*|bolum[\\p{L}\\p{N}]*|ep\\.?[\\p{L}\\p{N}]*|[eé]pisod[\\p{L}\\p{N}]*|e\\d{1,3}|sezon[\\p{L}\\p{N}]*|season[\\p{L}\\p{N}]*|s\\d{1,2}(?:e\\d{1,3})?|s[ée]ri[ae][\\p{L}\\p{N}]*|dizi[\\p{L}\\p{N}]*|feira[\\p{L}\\p{N}]*)$");
    /**
     * Each pattern captures an episode number in group 1: "S01E05" and "1x05" give 05, and "12.
     * bölüm" gives 12. The last one takes a trailing three- or four-digit number but not a
     * four-digit 19xx or 20xx at the end, so "Show 104" gives 104 while "Film 2019" gives nothing.
     */
    public static final List EPISODE_NUMBER_PATTERNS = java.util.Arrays.asList(new Regex[]{new Regex("(?i)s\\d{1,2}\\s*e(\\d{1,3})"), new Regex("(?i)\\d{1,2}\\s*[x×]\\s*(\\d{1,3})"), new Regex("(?i)season\\s*\\d{1,2}\\s*episode\\s*(\\d{1,4})"), new Regex("(?i)episode\\s*(\\d{1,4})"), new Regex("(?i)(\\d{1,4})\\s*\\.?\\s*bölüm"), new Regex("(?i)bölüm\\s*(\\d{1,4})"), new Regex("(?i)bolum\\s*(\\d{1,4})"), new Regex("(?i)ep\\.?\\s*(\\d{1,4})"), new Regex("(?<!\\d)((?:(?!19\\d{2}\\s*$|20\\d{2}\\s*$)\\d{4}|\\d{3}))(?!\\d)\\s*$")});
    /**
     * The same season and episode forms plus that bare trailing number, anchored at the end and
     * taking any separators in front, so "Show - S01E02" becomes "Show" while "Film 2019" is left
     * alone.
     */
    public static final Regex SEASON_EPISODE_TAIL_PATTERN = new Regex("(?i)[\\s\\-–—_.]*(?:s\\d{1,2}\\s*e\\d{1,3}|\\d{1,2}\\s*[x×]\\s*\\d{1,3}|season\\s*\\d{1,2}\\s*episode\\s*\\d{1,4}|episode\\s*\\d{1,4}|season\\s*\\d{1,2}|s\\d{1,2}\\s*$|\\d{1,2}\\s*\\.?\\s*sezon\\s*\\d{1,4}\\s*\\.?\\s*bölüm|\\d{1,4}\\s*\\.?\\s*bölüm|bölüm\\s*\\d{1,4}|bolum\\s*\\d{1,4}|ep\\.?\\s*\\d{1,4}|(?<!\\d)(?:(?!19\\d{2}$|20\\d{2}$)\\d{4}|\\d{3})(?!\\d))$");
    /**
     * Unanchored and without the bare-number case; looksLikeEpisode uses it to tell a real marker
     * from a plain trailing number.
     */
    public static final Regex SEASON_EPISODE_PATTERN = new Regex("(?i)s\\d{1,2}\\s*e\\d{1,3}|\\d{1,2}\\s*[x×]\\s*\\d{1,3}|season\\s*\\d{1,2}\\s*episode\\s*\\d{1,4}|episode\\s*\\d{1,4}|season\\s*\\d{1,2}|s\\d{1,2}\\s*$|\\d{1,2}\\s*\\.?\\s*sezon\\s*\\d{1,4}\\s*\\.?\\s*bölüm|\\d{1,4}\\s*\\.?\\s*bölüm|bölüm\\s*\\d{1,4}|bolum\\s*\\d{1,4}|ep\\.?\\s*\\d{1,4}");

    /**
     * The steps run in this order: tail marker, weekday, trailing separators, leading separators,
     * then trim. "Monday - Show S01E02" loses " S01E02", then "Monday - ", giving "Show".
     */
    public static String cleanTitle(final String name) {
        String cleaned = SEASON_EPISODE_TAIL_PATTERN.replace(name, "");
        // strip a weekday label at the start or end of the name
        cleaned = WEEKDAY_PATTERN.replace(cleaned, "");
        cleaned = TRAILING_SEPARATOR_PATTERN.replace(cleaned, "");
        final String stripped = LEADING_SEPARATOR_PATTERN.replace(cleaned, "");
        final String result = StringsKt.trim((CharSequence) stripped).toString();
        // A blank result means the name held only markers, such as "S01E02"; the fallback returns
        // the input with only its edge separators removed.
        if (StringsKt.isBlank(result)) {
            return StringsKt.trim((CharSequence) LEADING_SEPARATOR_PATTERN.replace(TRAILING_SEPARATOR_PATTERN.replace(name, ""), "")).toString();
        }
        return result;
    }

    // True when every word is a weekday name or a known tag and at least one weekday name is present.
    public static boolean isSeasonMarkerName(final String name) {
        boolean sawWeekday = false;
        boolean sawToken = false;
        final java.util.Iterator<MatchResult> it = WORD_PATTERN.findAll(name, 0).iterator();
        // Any token that is neither a weekday nor a listed tag ends the check at once: "TR Monday
        // 1080p" passes, "Monday Show" fails on "Show", and "HD 1080p" fails for lacking a
        // weekday. A name with no letters or digits yields false.
        while (it.hasNext()) {
            final String token = it.next().getValue();
            if (WEEKDAY_EXACT_PATTERN.matches(token)) {
                sawWeekday = true;
            } else if (!QUALITY_TAG_PATTERN.matches(token)) {
                return false;
            }
            sawToken = true;
        }
        return sawToken && sawWeekday;
    }

    public static boolean isEpisodeOf(final String category, final String name) {
        // Names made only of a weekday and tags are rejected before the category is consulted, so
        // "Monday HD" is not an episode even in a series category.
        if (isSeasonMarkerName(name)) {
            return false;
        }
        return looksLikeEpisode(category, name);
    }

    /**
     * A series category accepts every name. Otherwise the name must end in a season or episode
     * marker; when that ending is only a bare number and no other marker appears, a letter is
     * still required, so "Show 104" counts but "104" alone does not.
     */
    public static boolean looksLikeEpisode(final String category, final String name) {
        if (isSeriesCategory(category)) {
            return true;
        }
        if (SEASON_EPISODE_TAIL_PATTERN.containsMatchIn(name)) {
            if (SEASON_EPISODE_PATTERN.containsMatchIn(name)) {
                return true;
            }
            for (int i = 0; i < name.length(); i++) {
                if (Character.isLetter(name.charAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean isSeriesCategory(final String category) {
        // Null, empty or whitespace-only labels are never series. Movie words outrank everything
        // else, so "Series Movies" is false, while "VOD Series", "Diziler" and "Monday - Episodes"
        // are true.
        String c = null;
        if (category != null) {
            final CharSequence trimmed = StringsKt.trim((CharSequence) category);
            c = trimmed.toString();
        }
        if (c == null) {
            c = "";
        }
        if (c.length() == 0) {
            return false;
        }
        if (SeriesTitlePatterns.MOVIE_PATTERN.containsMatchIn(c)) {
            return false;
        }
        return SeriesTitlePatterns.EPISODE_PATTERN.containsMatchIn(c) || SeriesTitlePatterns.WEEKDAY_PREFIX_PATTERN.containsMatchIn(c) || SeriesTitlePatterns.SERIES_WORD_PATTERN.containsMatchIn(c);
    }

    // Written from IptvRepositoryImpl.getAmbiguousKeys, which scans (group, title) pairs of movie rows:
    // an entry is an episode when isEpisodeOf says so for its group and title, its series key is
    // the cleaned title, and a group that is itself a series category marks the key explicitly.
    public static boolean isEpisodeEntry(final String group, final String title) {
        return isEpisodeOf(group, title);
    }

    public static String seriesKey(final String title) {
        return cleanTitle(title);
    }

    public static boolean hasEpisodeMarker(final String group) {
        return isSeriesCategory(group);
    }
}
