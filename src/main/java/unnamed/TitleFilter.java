/*
 * Written from its caller (MediaUiHelpers2.HomeContent: a history entry that is not LIVE is left out of Home's
 * "Continue watching" when TitleFilter.b flags its title; TitleFilter.a is read as the pattern). GUESS: the
 * flag is the app's adult-content check (GroupFilter's words), so adult titles stay off the Home screen;
 * a is the same words as a pattern.
 */
package unnamed;

import kotlin.text.Regex;

public final class TitleFilter {
    public static final Regex a = new Regex("(?i)adult|xxx|18\\+|\\+18|porn|erotic|yeti\u015fkin|yetiskin|erotik");

    private TitleFilter() {
    }

    public static boolean b(String title) {
        return GroupFilter.isAdultGroup(title);
    }
}
