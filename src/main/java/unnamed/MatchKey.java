/*
 * Cache key of TitleNormalizer's genre-match results (BoundedLinkedMap mode 4): the text, the
 * variant flag and the language, compared by value.
 */
package unnamed;

import java.util.Objects;

public final class MatchKey {
    public final String text;
    public final boolean variant;
    public final String language;

    public MatchKey(String text, boolean variant, String language) {
        this.text = text;
        this.variant = variant;
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchKey)) {
            return false;
        }
        MatchKey that = (MatchKey) other;
        return variant == that.variant && Objects.equals(text, that.text) && Objects.equals(language, that.language);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, variant, language);
    }
}
