/*
 * Written from its callers (MovieDetailContent's versions list, which shows a version's formatted name beside its
 * number only when formatting changed it): the name without a leading language/country tag such as "TR: " or
 * "EN | " (the pattern is a guess; the list's playlist name and file type say the rest).
 */
package unnamed;

import kotlin.text.Regex;

public final class MovieNameFormatter {
    private MovieNameFormatter() {
    }

    public static final Regex pattern = new Regex("^\\s*[A-Za-z]{2,3}\\s*[:|\\-]\\s*");

    public static String format(String name) {
        return pattern.replaceFirst(name == null ? "" : name.trim(), "").trim();
    }
}
