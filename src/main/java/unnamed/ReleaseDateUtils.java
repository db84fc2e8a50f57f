/*
 * Release-year helpers for title keys. keyPart gives the year that TitleCleaner.buildKey appends
 * to a folded title, so that a film and its remake get different keys: a year from the year field
 * when it holds one, else the last year (19xx or 20xx) written in the title, else null.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReleaseDateUtils {
    private static final Pattern YEAR = Pattern.compile("\\b(?:19|20)\\d{2}\\b");

    private ReleaseDateUtils() {
    }

    public static String keyPart(String year, String title) {
        String fromField = lastYear(year);
        return fromField != null ? fromField : lastYear(title);
    }

    /**
     * The release year shown for a title, read from a release date or year text ("2019-05-01" and
     * "2019" both give "2019"), else from the title, else null. Added for XtreamMapper and the
     * VOD detail fetch, which store it as the entity's year.
     */
    public static String formatReleaseDate(String releaseDate, String title) {
        return keyPart(releaseDate, title);
    }

    private static String lastYear(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = YEAR.matcher(text);
        String found = null;
        while (matcher.find()) {
            found = matcher.group();
        }
        return found;
    }
}
